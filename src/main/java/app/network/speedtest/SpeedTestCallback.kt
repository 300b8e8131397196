package app.network.speedtest

import androidx.lifecycle.lifecycleScope
import app.network.AdLifecycleHelper
import com.renrera.valor.sfwf.network.NetTestActivity
import java.math.BigDecimal
import kotlinx.coroutines.launch
import fr.bmartel.speedtest.SpeedTestReport
import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError

internal class SpeedTestCallback (val activity: NetTestActivity) : ISpeedTestListener {
	/**
	 * The bit rate is divided by 8192 and rounded half-down to two places: 20480 gives 2.5; a null
	 * value gives 0.0.
	 */
	override fun onCompletion(report: SpeedTestReport) {
		(report.transferRateBit?.divide(
			BigDecimal(8192))?.setScale(2, BigDecimal.ROUND_HALF_DOWN)?.toDouble()?:0.00)
			.let { speed -> AdLifecycleHelper.logDebug("NetTestActivity---", "onComplete,speed=$speed")
				activity.lifecycleScope.launch { activity.apply {
						// Each job is joined only when it is non-null and still active, so the
						// result page opens after the joins.
						recordTimerJob.run { if(this!=null && this.isActive) this.join() }
						preloadAdJob.run { if(this!=null && this.isActive) this.join() } }
					activity.goResultPage(speed)
				}
			}
	}
	
	override fun onError(speedTestError: SpeedTestError?, errorMessage: String?) {
		AdLifecycleHelper.logDebug("NetTestActivity---", "onError")
		// An error opens the result page with speed 0.0.
		activity.lifecycleScope.launch { activity.apply {
				recordTimerJob.run { if(this!=null && this.isActive) this.join() }
				preloadAdJob.run { if(this!=null && this.isActive) this.join() } }
			activity.goResultPage(0.00)
		}
	}
	
	override fun onProgress(percent: Float, report: SpeedTestReport) {}
}
