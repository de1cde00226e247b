/*
 * Turns a fixed Chinese consent notice into gray TextView text whose two document titles are
 * tappable red spans, and routes each tap to the matching callback of a
 * ToastUtils.OnClickListener.
 */
package ixnobex.news.app.cn.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class AloneFindTextChange {
    /**
     * Shows the consent text with two red, non-underlined tappable titles; taps go to
     * openUserAgreement and openPrivacyPolicy of the listener, and a null listener makes taps do
     * nothing.
     */
    public static void textChange(TextView alone_find_content, ToastUtils.OnClickListener listener) {
        alone_find_content.setTextColor(Color.GRAY);
        final SpannableString spannableString = new SpannableString("感谢使用今日快报APP，我们非常重视隐私和个人信息保护。在使用今日快报APP及服务前，请您务必认真阅读并透彻理解《用户服务协议》和《隐私政策》的全部条款。在使用的过程中，我们可能会对您的部分个人信息进行收集、使用和共享，请确认我们对个人信息的处理规则，接受以上两个条款并点击“同意”后，再开始使用我们的服务。我们会尽力保护您的个人信息安全。");
        // 设置文字的前景色
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Runs after the default link styling in super, so red replaces the theme link
                // color for this span only.
                ds.setColor(Color.RED);
                // 去掉底部下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (listener != null)
                    listener.openUserAgreement();
            }
        };
        // 设置文字的前景色
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
                // 去掉底部下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (listener != null)
                    listener.openPrivacyPolicy();
            }
        };
        // Offsets are fixed indices into the literal above: 56 to 64 covers the eight characters
        // 《用户服务协议》 with their title marks, and 65 to 71 covers 《隐私政策》, so any edit to the text
        // before or inside them must recompute both.
        spannableString.setSpan(clickableSpan1, 56, 64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 65, 71, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        alone_find_content.setText(spannableString);
        // Without LinkMovementMethod the spans are drawn but touches never reach their onClick.
        alone_find_content.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
