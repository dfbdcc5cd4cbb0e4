// Stand-in for the Play billing wrapper's connector (Play billing can't run here): it hands out the
// one BillingService of the screen that created it.
package app.billing

import android.content.Context

class IapConnector(context: Context) {
    private val service = BillingService()

    fun getService(): BillingService = service
}
