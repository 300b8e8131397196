// Stand-in: ExoPlayer's TsExtractor, as bundled in the Google Mobile Ads SDK, under a shortened
// name: e = its payload readers by packet id.
package w6;

import android.util.SparseArray;

public class v5_2 {
    public final SparseArray<Object> e = new SparseArray<>();
}
