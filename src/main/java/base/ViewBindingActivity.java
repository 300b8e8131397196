/*
 * A template onCreate: a screen only overrides hooks, and this base fixes their order. Any hook
 * can therefore rely on the binding and content view being set and on earlier hooks having run.
 * Every default is empty or returns null, so a screen overrides only the hooks it needs.
 */
package base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The one base of the app's screens. onCreate inflates the screen's binding, shows it, then calls
 * the hooks a screen overrides, in this order: read the intent, the view under the status bar,
 * the Wi-Fi receiver and the pager, fill the views, set the listeners. Each step has the names the
 * screens use for it; all are called.
 */
public abstract class ViewBindingActivity extends AppCompatActivity {
    /**
     * Set once in onCreate; until then both getters return null.
     */
    private ViewBinding binding;

    public final ViewBinding getBinding() {
        return binding;
    }

    public final ViewBinding binding() {
        return binding;
    }

    /** Builds the screen's binding; a screen overrides one of the two. */
    public ViewBinding createBinding() {
        return null;
    }

    public ViewBinding inflateBinding() {
        return null;
    }

    public void readIntent() {
    }

    public void readLinkResult() {
    }

    /** The view that goes below the status bar, or null. */
    public View statusBarView() {
        return null;
    }

    public View initNav() {
        return null;
    }

    public View titleBarView() {
        return null;
    }

    public void registerWifiReceiver() {
    }

    public void setupPager() {
    }

    public void updateViews() {
    }

    public void initData() {
    }

    public void showConnectionResult() {
    }

    public void setupListeners() {
    }

    public void setListeners() {
    }

    public void initListeners() {
    }

    public void bindClickListeners() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinding created = createBinding();
        // createBinding wins when it is non-null, and inflateBinding is asked only otherwise. One
        // of them must return a binding, since the next line calls getRoot on it.
        binding = created != null ? created : inflateBinding();
        setContentView(binding.getRoot());
        readIntent();
        readLinkResult();
        View top = statusBarView();
        View nav = initNav();
        View titleBarView = titleBarView();
        // All three hooks are called even when an earlier one returns a view. The first non-null
        // result wins, in this order: statusBarView, then initNav, then titleBarView.
        View titleBar = top != null ? top : nav != null ? nav : titleBarView;
        ImmersionBar bar = ImmersionBar.with(this).transparentStatusBar();
        if (titleBar != null) {
            // titleBar makes ImmersionBar pad that view by the status bar's height, so content
            // drawn under the transparent bar is not covered.
            bar.titleBar(titleBar);
        }
        // init applies the settings; nothing set on bar takes effect before this call.
        bar.init();
        // These hooks run after setContentView, so each one can use the binding's views.
        registerWifiReceiver();
        setupPager();
        updateViews();
        initData();
        showConnectionResult();
        setupListeners();
        setListeners();
        initListeners();
        bindClickListeners();
    }
}
