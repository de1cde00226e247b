/*
 * Binds the today_weather layout: a LinearLayout root plus fifteen required TextViews. Names with
 * the prefixes one, two and three form parallel groups; the one group has only Text and Week
 * entries, while two and three also have Day and minmax. inflate creates the tree and hands it to
 * bind. bind resolves every child in sequence and builds the binding only when all fifteen are
 * found, so callers can use any field without null checks.
 */
package ixnobex.news.app.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixnobex.news.app.cn.R;

public final class TodayWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView minMax;

  @NonNull
  public final TextView nowtemp;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView oneWeek;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView threeDay;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView threeWeek;

  @NonNull
  public final TextView threeminmax;

  @NonNull
  public final TextView twoDay;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final TextView twoWeek;

  @NonNull
  public final TextView twominmax;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup
   * succeeds; as a result no field of an instance is null.
   */
  private TodayWeatherBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull TextView city, @NonNull TextView minMax, @NonNull TextView nowtemp,
      @NonNull TextView oneText, @NonNull TextView oneWeek, @NonNull TextView text,
      @NonNull TextView threeDay, @NonNull TextView threeText, @NonNull TextView threeWeek,
      @NonNull TextView threeminmax, @NonNull TextView twoDay, @NonNull TextView twoText,
      @NonNull TextView twoWeek, @NonNull TextView twominmax) {
    this.rootView = rootView;
    this.category = category;
    this.city = city;
    this.minMax = minMax;
    this.nowtemp = nowtemp;
    this.oneText = oneText;
    this.oneWeek = oneWeek;
    this.text = text;
    this.threeDay = threeDay;
    this.threeText = threeText;
    this.threeWeek = threeWeek;
    this.threeminmax = threeminmax;
    this.twoDay = twoDay;
    this.twoText = twoText;
    this.twoWeek = twoWeek;
    this.twominmax = twominmax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching depends entirely on attachToParent and the
    // addView call that follows.
    View root = inflater.inflate(R.layout.today_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayWeatherBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the fifteen lookups and read only after a break, so at that
    // point it always names the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order, category through twominmax. Example: if only twoWeek and
      // twominmax are missing, the first twelve succeed, the thirteenth breaks out, and the
      // message names twoWeek.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.minMax;
      TextView minMax = ViewBindings.findChildViewById(rootView, id);
      if (minMax == null) {
        break missingId;
      }

      id = R.id.nowtemp;
      TextView nowtemp = ViewBindings.findChildViewById(rootView, id);
      if (nowtemp == null) {
        break missingId;
      }

      id = R.id.oneText;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.oneWeek;
      TextView oneWeek = ViewBindings.findChildViewById(rootView, id);
      if (oneWeek == null) {
        break missingId;
      }

      // Despite its plain name, text is one of the required children, looked up by R.id.text like
      // the others.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.threeDay;
      TextView threeDay = ViewBindings.findChildViewById(rootView, id);
      if (threeDay == null) {
        break missingId;
      }

      id = R.id.threeText;
      TextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.threeWeek;
      TextView threeWeek = ViewBindings.findChildViewById(rootView, id);
      if (threeWeek == null) {
        break missingId;
      }

      id = R.id.threeminmax;
      TextView threeminmax = ViewBindings.findChildViewById(rootView, id);
      if (threeminmax == null) {
        break missingId;
      }

      id = R.id.twoDay;
      TextView twoDay = ViewBindings.findChildViewById(rootView, id);
      if (twoDay == null) {
        break missingId;
      }

      id = R.id.twoText;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      id = R.id.twoWeek;
      TextView twoWeek = ViewBindings.findChildViewById(rootView, id);
      if (twoWeek == null) {
        break missingId;
      }

      id = R.id.twominmax;
      TextView twominmax = ViewBindings.findChildViewById(rootView, id);
      if (twominmax == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new TodayWeatherBinding((LinearLayout) rootView, category, city, minMax, nowtemp,
          oneText, oneWeek, text, threeDay, threeText, threeWeek, threeminmax, twoDay, twoText,
          twoWeek, twominmax);
    }
    // The resource name is appended to a fixed prefix, giving a message that names exactly one
    // missing view per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
