/*
 * Covers two handlers. ActivityResultHandler, built with a RemoteConfigManager, re-syncs the
 * config when a fetch succeeds. ResultCallbackHolder, built with a fetch response, yields a
 * completed task carrying that response.
 */
package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.internal.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.tasks.Task;

/** The second roles of two merged classes: Firebase's config re-sync and fetch follow-up. */
@RunWith(RobolectricTestRunner.class)
public class ResultHandlersSecondRoleTest {
    @Test
    public void aFetchSuccessResyncsTheConfig() {
        RemoteConfigManager manager = new RemoteConfigManager();
        new ActivityResultHandler(manager).onSuccess(Boolean.TRUE);
        // One successful fetch gives exactly one sync.
        assertEquals(1, manager.syncCount);
    }

    @Test
    public void aStoredContainerGivesAFinishedTaskWithTheFetchResponse() {
        a_2.a_3 response = new a_2.a_3();
        Task task = new ResultCallbackHolder(response).then(new sa.f_2());
        // The task is already complete, so its result can be read without waiting.
        assertTrue(task.isSuccessful());
        assertSame(response, task.getResult());
    }
}
