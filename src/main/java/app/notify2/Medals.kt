package app.notify2

class Medals {
    companion object {
        /**
         * Zero, one and two are each declared twice, under level and alt names.
         */
        val levelZero = 0
        val altZero = 0
        val goldName = "gold"
        val silverName = "silver"
        val bronzeName = "bronze"

        val levelOne = 1
        val levelTwo = 2
        val levelThree = 3
        val levelFour = 4
        val levelFive = 5
        val altOne = 1
        val altTwo = 2
    }
}
