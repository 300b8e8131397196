package app.advert;

import static org.junit.Assert.assertEquals;

import com.renrera.valor.sfwf.advert.data.IdItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The waterfall's order: ad ids by priority, highest first (through the compareValues stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PriorityComparatorTest {
    @Test
    @SuppressWarnings("unchecked")
    public void sortsHighestPriorityFirst() {
        List<IdItem> ids = new ArrayList<>(Arrays.asList(
                new IdItem("low", "int", "admob", 1),
                new IdItem("high", "int", "admob", 9),
                new IdItem("mid", "int", "admob", 5)));
        ids.sort(new PriorityComparator<IdItem>());
        assertEquals("high", ids.get(0).getId());
        assertEquals("mid", ids.get(1).getId());
        assertEquals("low", ids.get(2).getId());
    }
}
