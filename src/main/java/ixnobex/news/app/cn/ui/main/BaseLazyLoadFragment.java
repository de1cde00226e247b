/*
 * Defers a subclass's first data load until its view exists and it has been marked visible to the
 * user. onCreateView and setUserVisibleHint each set one flag and call startLoad, so whichever of
 * the two arrives last triggers onLazyLoad. After that, mIsFirstLoad stays false, so the load runs
 * once per instance. onDestroyView clears readiness and visibility.
 */
package ixnobex.news.app.cn.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseLazyLoadFragment extends Fragment {
    boolean mIsPrepare = false;
    boolean mIsVisible = false;
    boolean mIsFirstLoad = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = initView(inflater, container);
        mIsPrepare = true;
        startLoad();
        return rootView;
    }
    /**
     * 子类实现该方法，创建 view。
     */
    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    /**
     * 开始加载，当创建 view 准备完成和自身可见时调用
     */
    private void startLoad() {
        // Visible runs on every call, before the check, even when no load follows.
        Visible();
       Log.d("setUserVisibleHint1", "setUserVisibleHint1: "+getUserVisibleHint());
        // All three flags must hold, so a fragment made visible before its view exists loads
        // later, from onCreateView.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            onLazyLoad();
            mIsFirstLoad = false;
        }
    }

    //加载自己的fragment方法
    public abstract  void onLazyLoad();

    //加载父视图fragment方法
    public abstract void Visible();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d("setUserVisibleHint2", "setUserVisibleHint2: "+getUserVisibleHint());
        if (isVisibleToUser) {
            mIsVisible = true;
            startLoad();
        } else {
            mIsVisible = false;
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        mIsPrepare = false;
        mIsVisible = false;
        super.onDestroyView();
    }
}
