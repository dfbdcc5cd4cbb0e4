/*
 * Calling an instance like a function suspends while it runs the billing service's post-setup
 * sync.
 */
package app.billing

class PostSetupQueryCoroutine(private val billingService: BillingService) {

    suspend operator fun invoke() {
        billingService.syncAfterSetup()
    }
}
