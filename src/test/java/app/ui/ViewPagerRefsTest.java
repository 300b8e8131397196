package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.concurrent.ExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewPagerRefsTest {
    @Test
    public void runsWorkOnItsAdWorkerThread() throws Exception {
        ExecutorService executor = (ExecutorService) new ViewPagerRefs().primary;

        assertEquals("AdWorker", executor.submit(() -> Thread.currentThread().getName()).get());
        executor.shutdown();
    }
}
