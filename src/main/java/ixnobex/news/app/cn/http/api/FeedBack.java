/*
 * Request descriptor for the feedback endpoint, carrying a description and a phone-or-email
 * contact. Both setters return this so calls can be chained.
 */
package ixnobex.news.app.cn.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 意见反馈
 */
public class FeedBack implements IRequestApi {
    private String desc;
    private String phone_email;

    public FeedBack setDesc(String desc){
        this.desc=desc;
        return this;
    }

    public FeedBack setPhone_email(String phone_email) {
        this.phone_email=phone_email;
        return this;
    }

    @Override
    public String getApi() {
        return "feedback";
    }
}
