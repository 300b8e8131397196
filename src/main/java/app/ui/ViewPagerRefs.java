package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.Executors;

import w6.jk;

/**
 * Holds either a single-thread executor or a ViewPager2 together with its
 * page callback and RecyclerView.
 */
public final class ViewPagerRefs {
    /**
     * Holds the executor when built by the no-argument constructor and the ViewPager2 otherwise,
     * so check its type before casting.
     */
    public final Object primary;

    public Object pageCallback;

    public Object recycler;


    /**
     * On this path pageCallback and recycler stay null.
     */
    public ViewPagerRefs() {
        this.primary = Executors.newSingleThreadExecutor(new jk());
    }

    /**
     * Constructs a new ViewPagerRefs instance with the given components.
     *
     * @param pager The ViewPager2 instance
     * @param callback The page callback instance
     * @param recycler The RecyclerView instance
     */
    public ViewPagerRefs(ViewPager2 pager, RecyclerView.OnScrollListener callback, RecyclerView recycler) {
        this.primary = pager;
        this.pageCallback = callback;
        this.recycler = recycler;
    }
}
