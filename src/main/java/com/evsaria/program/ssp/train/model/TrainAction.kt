/*
 * Names two kinds of training action: DEFAULT and ONBOARDING.
 */
package com.evsaria.program.ssp.train.model

enum class TrainAction {
    DEFAULT,
    ONBOARDING,
}
