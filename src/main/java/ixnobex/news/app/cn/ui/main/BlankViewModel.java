/*
 * Holds no state or logic beyond what ViewModel itself provides.
 */
package ixnobex.news.app.cn.ui.main;

import androidx.lifecycle.ViewModel;

public class BlankViewModel extends ViewModel {
}
