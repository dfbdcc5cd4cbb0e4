// Stand-in for the Play billing wrapper's service (Play billing can't run here): a purchase always
// answers unpaid, unless a test has called BillingService.answerPaid(true) itself.
package app.billing

import android.app.Activity

class BillingService {
    fun interface PurchaseListener {
        fun onPurchaseAnswer(paid: Boolean)
    }

    private val listeners = mutableListOf<PurchaseListener>()

    fun addPurchaseListener(listener: PurchaseListener) {
        listeners.add(listener)
    }

    fun purchase(activity: Activity) {
        listeners.forEach { it.onPurchaseAnswer(paid) }
    }

    suspend fun syncAfterSetup() {
        listeners.forEach { it.onPurchaseAnswer(paid) }
    }

    companion object {
        private var paid = false

        /** For tests only: makes every later answer paid (true) or unpaid (false). */
        @JvmStatic
        fun answerPaid(value: Boolean) {
            paid = value
        }
    }
}
