package app.notify2

class Medals {
    companion object {
        /**
         * Zero, one and two are each declared twice, as statuses and as answer evaluations.
         */
        val statusDeclined = 0
        val evaluationNone = 0
        val goldName = "gold"
        val silverName = "silver"
        val bronzeName = "bronze"

        val statusPending = 1
        val levelTwo = 2
        val levelThree = 3
        val statusFinished = 4
        val statusMatchActive = 5
        val evaluationCorrect = 1
        val evaluationWrong = 2
    }
}
