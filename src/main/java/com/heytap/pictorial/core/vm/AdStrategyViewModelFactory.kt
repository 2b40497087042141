/*
 * Each call supplies a new AdStrategyViewModel by delegating to a lambda.
 */
package com.heytap.pictorial.core.vm

private object AdStrategyViewModelFactory : Function0<AdStrategyViewModel> by {
    AdStrategyViewModel()
}
