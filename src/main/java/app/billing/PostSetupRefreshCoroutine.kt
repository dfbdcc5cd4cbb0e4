/*
 * Works exactly like PostSetupQueryCoroutine: invoking it only delegates to the billing service's
 * post-setup sync.
 */
package app.billing

class PostSetupRefreshCoroutine(private val billingService: BillingService) {

    suspend operator fun invoke() {
        billingService.syncAfterSetup()
    }
}
