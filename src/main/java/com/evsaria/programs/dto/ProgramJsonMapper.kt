package com.evsaria.programs.dto

import com.google.gson.Gson

class ProgramJsonMapper
{
    private val gson:Gson = Gson()

    //Fun: To map Program payment information to a JSON string; an empty string when there is none.
    //gson.toJson(paymentInfo): Converts the PaymentInfo object to a JSON string using the gson instance.
    fun paymentInfoToJson(paymentInfo: PaymentInfo?): String
    {
        return if (paymentInfo != null)
            gson.toJson(paymentInfo)
        else
            ""
    }

    //Fun: To map Program Intro slides to a JSON string

    fun introSlidesToJson(values: List<IntroSlide>):String
    {
        return gson.toJson(values)
    }

    //Fun: To map Program badges to a JSON string
    //gson.toJson(badges): Converts the Badges object to a JSON string using the gson instance.
    fun badgesToJson(badges: Badges?): String
    {
        // A null badges value is stored as zeroed Badges rather than null, so stored JSON always
        // holds an object for badgesFromJson to parse.
        return if (badges != null)
            gson.toJson(badges)
        else
            gson.toJson(Badges(0, 0, 0))  //Default badges value
    }

    //Fun: To Convert the LearningResources  list to JSON string

    fun learningResourcesToJson(values: List<LearningResource>):String
    {
        return gson.toJson(values)
    }
    //Fun: To map a JSON string back to a Program payment object; an empty string gives null.

    fun paymentInfoFromJson(paymentInfo: String): PaymentInfo?
    {
        return if (paymentInfo.isNotEmpty())
            gson.fromJson(paymentInfo, PaymentInfo::class.java)
        else
            null
    }
    //Fun: To map JSON to a Program badges object.

    fun badgesFromJson(badges: String): Badges
    {
        return gson.fromJson(badges, Badges::class.java)
    }

    //Fun: To map JSON to a list of learning resource objects.

    fun learningResourcesFromJson(value:String):List<LearningResource>
    {
        return gson.fromJson(value, Array<LearningResource>::class.java).toList()
    }


}
