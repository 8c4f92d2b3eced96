/*
 * Builds Navigation component NavDirections for the battle screens, pairing each destination
 * action id with the arguments that screen expects. The companion's functions are the entry
 * points. Routes with arguments return one of the private data classes, which writes its values
 * into a Bundle only when getArguments is called during navigation. Routes without arguments
 * return ActionOnlyNavDirections. Many companion functions are second names that forward to a
 * primary to* builder, so several names can yield the same action id and Bundle keys. The keys,
 * such as "room_id", "topic_id" and "battle_data", are the contract with the receiving screens,
 * which must read them under the same names and types.
 */
package app.battle.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evsaria.core.model.BattleAction
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.battle.model.socket.client.GroupBattleRematch
import com.evsaria.program.ssp.battle.model.socket.server.AcceptedInviteResponse
import com.evsaria.program.ssp.battle.model.socket.server.BattleStartedResponse
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData
import com.evsaria.program.ssp.model.Player
import com.evsaria.programs.dto.ssp.BattleBot
import com.evsaria.ssp.R
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import java.io.Serializable

/**
 * Has no instance state or members of its own; every builder lives on the companion, so callers
 * write BattleDirections.toX(...) or go through factory.
 */
class BattleDirections {
    /**
     * A named companion, so its type can be exposed as BattleDirectionsFactory; each function
     * returns a new directions object, and no call depends on an earlier one.
     */
    companion object BattleDirectionsFactory {
        /**
         * Takes topicId before battleType. Both are Int, so swapped positional arguments still
         * compile. battleType here is a plain Int, unlike the BattleType used by the waiting-room
         * routes.
         */
        fun toSingleBattleQuizResultFragment(topicId: Int, battleType: Int, roomId: Long, battleData: BattleUpdatedResponse, action: BattleAction): NavDirections = ToSingleBattleQuizResultFragment(topicId, battleType, roomId, battleData, action)
        /**
         * Neither roomId nor any other parameter has a default here; toSingleBattle below is the
         * variant that supplies roomId = -1L.
         */
        fun toSingleBattleWaitingRoom(roomId: Long, battleType: BattleType, topicId: Int): NavDirections = ToSingleBattleWaitingRoom(roomId, battleType, topicId)
        fun toWaitingRoomChatDialog(chatRoom: QiscusChatRoom): NavDirections = ToWaitingRoomChatDialog(chatRoom)
        /**
         * Writes the same three keys as toSingleBattleWaitingRoom. Only the action id differs, so
         * the nav graph tells the invite route apart, not the Bundle.
         */
        fun fromInviteToSingleBattleWaitingRoom(roomId: Long, battleType: BattleType, topicId: Int): NavDirections = FromInviteToSingleBattleWaitingRoom(roomId, battleType, topicId)
        fun toAcceptedInvitation(data: AcceptedInviteResponse): NavDirections = ToAcceptedInvitation(data)
        /**
         * ActionOnlyNavDirections carries only the action id, and its getArguments returns an
         * empty Bundle.
         */
        fun toBattleNewMatchDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_battleNewMatchDialog)
        /**
         * The parameter order here (battleType, roomId, topicId) differs from
         * toBattleRematchLoadingDialog's (topicId, roomId, battleType), so arguments cannot simply
         * be copied positionally between the two.
         */
        fun toBattleRematchDialog(battleId: String, battleType: BattleType, roomId: Long, topicId: Int, opponentUserId: String, opponentName: String): NavDirections = ToBattleRematchDialog(battleId, battleType, roomId, topicId, opponentUserId, opponentName)
        fun toBattleRematchLoadingDialog(battleId: String, topicId: Int, roomId: Long, battleType: BattleType, opponentName: String, opponentId: String): NavDirections = ToBattleRematchLoadingDialog(battleId, topicId, roomId, battleType, opponentName, opponentId)
        fun toBattleRematchReadyDialog(opponentFirstName: String, battleId: String, roomId: Long): NavDirections = ToBattleRematchReadyDialog(opponentFirstName, battleId, roomId)
        /**
         * unavailablePlayerName is non-null here, while toOpponentNotAvailableBot accepts null for
         * the same kind of argument.
         */
        fun toBattleRematchUnavailableDialog(bot: BattleBot, unavailablePlayerName: String): NavDirections = ToBattleRematchUnavailableDialog(bot, unavailablePlayerName)
        fun toGroupBattlePlayers(topicId: Int, inviteUrl: String, guestUrl: String): NavDirections = ToGroupBattlePlayers(topicId, inviteUrl, guestUrl)
        fun toGroupBattleQuizFragment(battleData: GroupBattleStatusResponseData): NavDirections = ToGroupBattleQuizFragment(battleData)
        fun toGroupBattleQuizResultFragment(battleData: GroupBattleStatusResponseData): NavDirections = ToGroupBattleQuizResultFragment(battleData)
        /**
         * roomId defaults to -1 and rematchData to null. A null rematchData is still written under
         * "rematch_data" as a null entry rather than being left out.
         */
        fun toGroupBattleWaitingRoomFragment(roomId: Long = -1, battleType: BattleType, topicId: Int, rematchData: GroupBattleRematch? = null): NavDirections = ToGroupBattleWaitingRoomFragment(roomId, battleType, topicId, rematchData)
        fun toGroupVsGroupBattleQuizFragment(battleData: GroupBattleStatusResponseData): NavDirections = ToGroupVsGroupBattleQuizFragment(battleData)
        fun toGroupVsGroupBattleQuizResultFragment(battleData: GroupBattleStatusResponseData): NavDirections = ToGroupVsGroupBattleQuizResultFragment(battleData)
        /**
         * Same parameters and defaults as toGroupBattleWaitingRoomFragment; only the action id
         * differs, pointing at the group-vs-group waiting room.
         */
        fun toGroupVsGroupBattleWaitingRoomFragment(roomId: Long = -1, battleType: BattleType, topicId: Int, rematchData: GroupBattleRematch? = null): NavDirections = ToGroupVsGroupBattleWaitingRoomFragment(roomId, battleType, topicId, rematchData)
        fun toGroupVsGroupInfoDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_groupVsGroupInfoDialog)
        fun toInviteGuestDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_inviteGuestDialog)
        /**
         * When unavailablePlayerName is left at null, the Bundle still holds an
         * "unavailable_player_name" key whose value is null.
         */
        fun toOpponentNotAvailableBot(bot: BattleBot, roomId: Long, unavailablePlayerName: String? = null): NavDirections = ToOpponentNotAvailableBot(bot, roomId, unavailablePlayerName)
        /**
         * Bundles the player, the whole accepted-invite response and the topic id, so the found
         * screen needs no second lookup of the invite.
         */
        fun toRandomBattleFound(player: Player, inviteResponse: AcceptedInviteResponse, topicId: Int): NavDirections = ToRandomBattleFound(player, inviteResponse, topicId)
        fun toRandomBattleSearchDialog(topicId: Int): NavDirections = ToRandomBattleSearchDialog(topicId)
        fun toShareBattleDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_shareBattleDialog)
        fun toShareBattleSuccessfulDialog(): NavDirections = ActionOnlyNavDirections(R.id.to_shareBattleSuccessfulDialog)
        /**
         * action defaults to BattleAction.DEFAULT but sits before topicId, so a caller relying on
         * the default must pass topicId by name.
         */
        fun toSingleBattleQuizFragment(battleData: BattleStartedResponse, battleType: Int, action: BattleAction = BattleAction.DEFAULT, topicId: Int): NavDirections = ToSingleBattleQuizFragment(battleData, battleType, action, topicId)

        // The waiting rooms' names for the actions above.
        fun toBattleBot(bot: BattleBot, roomId: Long): NavDirections = toOpponentNotAvailableBot(bot, roomId)
        /**
         * Forwards unchanged, so it produces the same action id and "chat_room" key as
         * toWaitingRoomChatDialog.
         */
        fun toChatDialog(chatRoom: QiscusChatRoom): NavDirections = toWaitingRoomChatDialog(chatRoom)
        /**
         * Same signature and default as toSingleBattleQuizFragment, to which it forwards.
         */
        fun toBattle(battleData: BattleStartedResponse, battleType: Int, action: BattleAction = BattleAction.DEFAULT, topicId: Int): NavDirections = toSingleBattleQuizFragment(battleData, battleType, action, topicId)

        /** The screens' direction holders reach the actions above through this. */
        val factory: BattleDirectionsFactory get() = this

        // The names the screens' direction holders give the actions above.
        fun actionBattleRoot(): NavDirections = ActionOnlyNavDirections(R.id.to_battleSelectModeFragment)
        /**
         * Despite the name, this forwards to the group-vs-group info dialog action, which carries
         * no arguments.
         */
        fun actionToBattleDefault(): NavDirections = toGroupVsGroupInfoDialog()
        /**
         * Opens the random battle search dialog with the topic id, the same result as
         * toWaitingRoom below.
         */
        fun actionToBattleWithTopic(topicId: Int): NavDirections = toRandomBattleSearchDialog(topicId)
        /**
         * Leads to the rematch loading dialog, not a waiting room fragment. The parameter order
         * matches toBattleRematchLoadingDialog, so arguments pass straight through.
         */
        fun actionToWaitingRoom(battleId: String, topicId: Int, roomId: Long, battleType: BattleType, opponentName: String, opponentId: String): NavDirections = toBattleRematchLoadingDialog(battleId, topicId, roomId, battleType, opponentName, opponentId)
        /**
         * Has no defaults, unlike the function it calls, so every argument must be given; rematch
         * may still be null.
         */
        fun actionToRematch(roomId: Long, battleType: BattleType, topicId: Int, rematch: GroupBattleRematch?): NavDirections = toGroupBattleWaitingRoomFragment(roomId, battleType, topicId, rematch)
        /**
         * Same shape as actionToRematch, but targets the group-vs-group waiting room instead of
         * the group waiting room.
         */
        fun actionToRematchRetry(roomId: Long, battleType: BattleType, topicId: Int, rematch: GroupBattleRematch?): NavDirections = toGroupVsGroupBattleWaitingRoomFragment(roomId, battleType, topicId, rematch)
        /**
         * Passes unavailablePlayerName explicitly, so a null here gives the same null
         * "unavailable_player_name" entry as the default would.
         */
        fun actionToBotBattle(bot: BattleBot, roomId: Long, unavailablePlayerName: String?): NavDirections = toOpponentNotAvailableBot(bot, roomId, unavailablePlayerName)
        /**
         * Forwards unchanged to the rematch ready dialog builder.
         */
        fun toRematchReadyDialog(opponentFirstName: String, battleId: String, roomId: Long): NavDirections = toBattleRematchReadyDialog(opponentFirstName, battleId, roomId)
        /**
         * Forwards unchanged to the rematch-unavailable dialog, whose player name must be
         * non-null.
         */
        fun toBotUnavailableDialog(bot: BattleBot, unavailablePlayerName: String): NavDirections = toBattleRematchUnavailableDialog(bot, unavailablePlayerName)
        /**
         * Forwards to the rematch dialog with the same parameter order, including opponentUserId
         * before opponentName.
         */
        fun toBattleWithOpponent(battleId: String, battleType: BattleType, roomId: Long, topicId: Int, opponentUserId: String, opponentName: String): NavDirections = toBattleRematchDialog(battleId, battleType, roomId, topicId, opponentUserId, opponentName)
        fun toWaitingRoom(topicId: Int): NavDirections = toRandomBattleSearchDialog(topicId)
        /**
         * Adds the roomId = -1L default that toSingleBattleWaitingRoom lacks;
         * toSingleBattle(battleType = t, topicId = 7) writes room_id -1 and topic_id 7.
         */
        fun toSingleBattle(roomId: Long = -1L, battleType: BattleType, topicId: Int): NavDirections = toSingleBattleWaitingRoom(roomId, battleType, topicId)
        /**
         * Does not take a battle type from the caller. It always fills the Int battleType slot
         * with BattleType.RANDOM_BATTLE_TYPE, so every quiz opened this way is written as that
         * type.
         */
        fun toBattleStarted(battleData: BattleStartedResponse, topicId: Int, action: BattleAction = BattleAction.DEFAULT, battleCount: Int): NavDirections = toSingleBattleQuizFragment(battleData, BattleType.RANDOM_BATTLE_TYPE, action, topicId)
        /**
         * Forwards to toBattleStarted, so it reaches the same single quiz action with the same
         * fixed battle type.
         */
        fun battleStartedAction(battleData: BattleStartedResponse, topicId: Int, action: BattleAction = BattleAction.DEFAULT, roundNumber: Int): NavDirections = toBattleStarted(battleData, topicId, action, roundNumber)
        /**
         * Keeps the same defaults as the group waiting-room builder it calls.
         */
        fun groupBattleWaitingRoomAction(roomId: Long = -1, battleType: BattleType, topicId: Int, rematchData: GroupBattleRematch? = null): NavDirections = toGroupBattleWaitingRoomFragment(roomId, battleType, topicId, rematchData)
        /**
         * Keeps the same defaults as the group-vs-group waiting-room builder it calls.
         */
        fun groupVsGroupResultWaitingRoomAction(roomId: Long = -1, battleType: BattleType, topicId: Int, rematchData: GroupBattleRematch? = null): NavDirections = toGroupVsGroupBattleWaitingRoomFragment(roomId, battleType, topicId, rematchData)
        /**
         * gameId is passed where topicId is expected, so it reaches the screen under the
         * "topic_id" key.
         */
        fun createRematch(roomId: Long = -1L, battleType: BattleType, gameId: Int, rematch: GroupBattleRematch? = null): NavDirections = toGroupBattleWaitingRoomFragment(roomId, battleType, gameId, rematch)
        /**
         * Like createRematch, but routes to the group-vs-group waiting room; gameId again ends up
         * under "topic_id".
         */
        fun createBattle(roomId: Long = -1L, battleType: BattleType, gameId: Int, rematch: GroupBattleRematch? = null): NavDirections = toGroupVsGroupBattleWaitingRoomFragment(roomId, battleType, gameId, rematch)
        /**
         * No defaults; gameId is stored under "topic_id" in the single battle waiting-room
         * arguments.
         */
        fun createQuiz(roomId: Long, battleType: BattleType, gameId: Int): NavDirections = toSingleBattleWaitingRoom(roomId, battleType, gameId)
        /**
         * Targets the group result screen, not the group-vs-group one, even though both accept the
         * same data type.
         */
        fun toResultAction(battleData: GroupBattleStatusResponseData): NavDirections = toGroupBattleQuizResultFragment(battleData)
        /**
         * The only builder here whose action id and arguments come from another directions object;
         * this function only forwards battleData to it.
         */
        fun toDetailsAction(battleData: GroupBattleStatusResponseData): NavDirections = com.evsaria.program.ssp.battle.fragment.GroupBattleNavDirections.quizResultDetailsAction(battleData)
        /**
         * Takes battleType before topicId, the reverse of the builder it calls. For example,
         * updatedDirections(2, 15, ...) writes battle_type 2 and topic_id 15. action defaults
         * here, although it is required in the primary.
         */
        fun updatedDirections(battleType: Int, topicId: Int, roomId: Long, battleData: BattleUpdatedResponse, action: BattleAction = BattleAction.DEFAULT): NavDirections = toSingleBattleQuizResultFragment(topicId, battleType, roomId, battleData, action)
        /**
         * One of two second names for toAcceptedInvitation; actionAcceptedInvite is the other.
         */
        fun fromInviteResponse(data: AcceptedInviteResponse): NavDirections = toAcceptedInvitation(data)
        /**
         * Forwards to the group battle players builder; the two URLs are stored as plain strings.
         */
        fun forInviteUrls(topicId: Int, inviteUrl: String, guestUrl: String): NavDirections = toGroupBattlePlayers(topicId, inviteUrl, guestUrl)
        /**
         * Group quiz screen; actionBattleStarted produces the same directions.
         */
        fun fromBattleStatus(battleData: GroupBattleStatusResponseData): NavDirections = toGroupBattleQuizFragment(battleData)
        /**
         * Group-vs-group quiz screen, as opposed to fromBattleStatus's group quiz screen.
         */
        fun fromGroupBattleStatus(battleData: GroupBattleStatusResponseData): NavDirections = toGroupVsGroupBattleQuizFragment(battleData)
        /**
         * Forwards unchanged to the random-battle-found builder.
         */
        fun toInviteDirections(player: Player, inviteResponse: AcceptedInviteResponse, topicId: Int): NavDirections = toRandomBattleFound(player, inviteResponse, topicId)
        /**
         * Same result as fromInviteResponse.
         */
        fun actionAcceptedInvite(data: AcceptedInviteResponse): NavDirections = toAcceptedInvitation(data)
        /**
         * Same result as fromBattleStatus.
         */
        fun actionBattleStarted(battleData: GroupBattleStatusResponseData): NavDirections = toGroupBattleQuizFragment(battleData)
    }
    /**
     * As a data class, two instances with equal data are equal and hash alike. Nothing is written
     * to a Bundle until getArguments runs.
     */
    private data class ToAcceptedInvitation(val data: AcceptedInviteResponse) : NavDirections  {
        override fun getActionId(): Int = R.id.to_acceptedInvitation
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check uses the declared class, not the runtime object, so for a given build one
            // branch always wins. Parcelable is tried first, then Serializable. A Java or Kotlin
            // enum is Serializable and so passes the second check.
            if (Parcelable::class.java.isAssignableFrom(AcceptedInviteResponse::class.java)) {
                // The cast succeeds because the check above proved the declared type implements
                // Parcelable.
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AcceptedInviteResponse::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                // Thrown from getArguments, so a type that is neither Parcelable nor Serializable
                // fails at navigation time, not when the directions object is built.
                throw UnsupportedOperationException(AcceptedInviteResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Writes three entries under "player", "invite_response" and "topic_id".
     */
    private data class ToRandomBattleFound(val player: Player, val inviteResponse: AcceptedInviteResponse, val topicId: Int) : NavDirections  {
        override fun getActionId(): Int = R.id.to_randomBattleFound
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Player::class.java)) {
                result.putParcelable("player", this.player as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Player::class.java)) {
                result.putSerializable("player", this.player as Serializable)
            } else {
                throw UnsupportedOperationException(Player::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Runs only after the player entry was written; if the Player check had thrown, this
            // entry would never be reached.
            if (Parcelable::class.java.isAssignableFrom(AcceptedInviteResponse::class.java)) {
                result.putParcelable("invite_response", this.inviteResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AcceptedInviteResponse::class.java)) {
                result.putSerializable("invite_response", this.inviteResponse as Serializable)
            } else {
                throw UnsupportedOperationException(AcceptedInviteResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A primitive goes straight in with putInt, with no type check.
            result.putInt("topic_id", this.topicId)
            return result
        }
    }

    /**
     * Written keys are "room_id", "battle_type" and "topic_id"; the invite variant below writes
     * the same keys.
     */
    private data class ToSingleBattleWaitingRoom(val roomId: Long, val battleType: BattleType, val topicId: Int) : NavDirections  {
        override fun getActionId(): Int = R.id.to_singleBattleWaitingRoom
        override fun getArguments(): Bundle {
            val result = Bundle()
            // May be -1 when the caller used toSingleBattle's default roomId.
            result.putLong("room_id", this.roomId)
            // If BattleType implements Parcelable it goes in as a Parcelable. Otherwise, being
            // Serializable, which any enum is, it goes in through putSerializable.
            if (Parcelable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putParcelable("battle_type", this.battleType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putSerializable("battle_type", this.battleType as Serializable)
            } else {
                throw UnsupportedOperationException(BattleType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("topic_id", this.topicId)
            return result
        }
    }

    /**
     * Identical Bundle layout to ToSingleBattleWaitingRoom; only getActionId differs.
     */
    private data class FromInviteToSingleBattleWaitingRoom(val roomId: Long, val battleType: BattleType, val topicId: Int) : NavDirections  {
        override fun getActionId(): Int = R.id.from_invite_to_singleBattleWaitingRoom
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("room_id", this.roomId)
            if (Parcelable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putParcelable("battle_type", this.battleType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putSerializable("battle_type", this.battleType as Serializable)
            } else {
                throw UnsupportedOperationException(BattleType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("topic_id", this.topicId)
            return result
        }
    }

    /**
     * Carries the started battle payload, the Int battle type, the action and the topic id.
     */
    private data class ToSingleBattleQuizFragment(val battleData: BattleStartedResponse, val battleType: Int, val action: BattleAction, val topicId: Int) : NavDirections  {
        override fun getActionId(): Int = R.id.to_singleBattleQuizFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // BattleStartedResponse must be Parcelable or Serializable, or this throws during
            // navigation.
            if (Parcelable::class.java.isAssignableFrom(BattleStartedResponse::class.java)) {
                result.putParcelable("battle_data", this.battleData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleStartedResponse::class.java)) {
                result.putSerializable("battle_data", this.battleData as Serializable)
            } else {
                throw UnsupportedOperationException(BattleStartedResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Stored as an Int here, so the receiving screen must read "battle_type" with getInt,
            // not as a BattleType.
            result.putInt("battle_type", this.battleType)
            // This chain has no else branch. If BattleAction is neither Parcelable nor
            // Serializable, no "action" entry is written and no exception is raised.
            if (Parcelable::class.java.isAssignableFrom(BattleAction::class.java)) {
                result.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleAction::class.java)) {
                result.putSerializable("action", this.action as Serializable)
            }
            result.putInt("topic_id", this.topicId)
            return result
        }
    }

    /**
     * Six entries; battle and opponent identifiers go in as strings, and room and topic as
     * primitives.
     */
    private data class ToBattleRematchDialog(val battleId: String, val battleType: BattleType, val roomId: Long, val topicId: Int, val opponentUserId: String, val opponentName: String) : NavDirections  {
        override fun getActionId(): Int = R.id.to_battleRematchDialog
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("battle_id", this.battleId)
            if (Parcelable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putParcelable("battle_type", this.battleType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putSerializable("battle_type", this.battleType as Serializable)
            } else {
                throw UnsupportedOperationException(BattleType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // room_id is put after battle_type; Bundle order does not matter to readers, only key
            // and type.
            result.putLong("room_id", this.roomId)
            result.putInt("topic_id", this.topicId)
            // This route uses "opponent_user_id"; the rematch loading dialog writes its opponent
            // id under "opponent_id", so each receiver must use its own route's key.
            result.putString("opponent_user_id", this.opponentUserId)
            result.putString("opponent_name", this.opponentName)
            return result
        }
    }

    /**
     * Wraps a single chat room object under "chat_room".
     */
    private data class ToWaitingRoomChatDialog(val chatRoom: QiscusChatRoom) : NavDirections  {
        override fun getActionId(): Int = R.id.to_waitingRoomChatDialog
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The chat room class must be Parcelable or Serializable, or getArguments throws.
            if (Parcelable::class.java.isAssignableFrom(QiscusChatRoom::class.java)) {
                result.putParcelable("chat_room", this.chatRoom as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QiscusChatRoom::class.java)) {
                result.putSerializable("chat_room", this.chatRoom as Serializable)
            } else {
                throw UnsupportedOperationException(QiscusChatRoom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * unavailablePlayerName is non-null here, so "unavailable_player_name" always holds a string.
     */
    private data class ToBattleRematchUnavailableDialog(val bot: BattleBot, val unavailablePlayerName: String) : NavDirections  {
        override fun getActionId(): Int = R.id.to_battleRematchUnavailableDialog
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The same Parcelable-then-Serializable check as elsewhere, applied to BattleBot.
            if (Parcelable::class.java.isAssignableFrom(BattleBot::class.java)) {
                result.putParcelable("bot", this.bot as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleBot::class.java)) {
                result.putSerializable("bot", this.bot as Serializable)
            } else {
                throw UnsupportedOperationException(BattleBot::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("unavailable_player_name", this.unavailablePlayerName)
            return result
        }
    }

    /**
     * Same bot and name keys as the rematch-unavailable dialog, plus "room_id"; the name may be
     * null.
     */
    private data class ToOpponentNotAvailableBot(val bot: BattleBot, val roomId: Long, val unavailablePlayerName: String?) : NavDirections  {
        override fun getActionId(): Int = R.id.to_opponentNotAvailableBot
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BattleBot::class.java)) {
                result.putParcelable("bot", this.bot as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleBot::class.java)) {
                result.putSerializable("bot", this.bot as Serializable)
            } else {
                throw UnsupportedOperationException(BattleBot::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putLong("room_id", this.roomId)
            // putString accepts null, so a null name still creates the key, holding a null value.
            result.putString("unavailable_player_name", this.unavailablePlayerName)
            return result
        }
    }

    /**
     * Differs from ToGroupBattleQuizResultFragment only in the action id; both write the status
     * data under "battle_data".
     */
    private data class ToGroupBattleQuizFragment(val battleData: GroupBattleStatusResponseData) : NavDirections  {
        override fun getActionId(): Int = R.id.to_groupBattleQuizFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Throws during navigation if GroupBattleStatusResponseData is neither Parcelable nor
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                result.putParcelable("battle_data", this.battleData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                result.putSerializable("battle_data", this.battleData as Serializable)
            } else {
                throw UnsupportedOperationException(GroupBattleStatusResponseData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Result-screen counterpart of the group quiz directions, with the same single "battle_data"
     * key.
     */
    private data class ToGroupBattleQuizResultFragment(val battleData: GroupBattleStatusResponseData) : NavDirections  {
        override fun getActionId(): Int = R.id.to_groupBattleQuizResultFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                result.putParcelable("battle_data", this.battleData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                result.putSerializable("battle_data", this.battleData as Serializable)
            } else {
                throw UnsupportedOperationException(GroupBattleStatusResponseData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Carries the updated battle payload plus topic, Int battle type, room and action for the
     * single battle result screen.
     */
    private data class ToSingleBattleQuizResultFragment(val topicId: Int, val battleType: Int, val roomId: Long, val battleData: BattleUpdatedResponse, val action: BattleAction) : NavDirections  {
        override fun getActionId(): Int = R.id.to_singleBattleQuizResultFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Primitives are written first, then the payload and the action through the type
            // checks.
            result.putInt("topic_id", this.topicId)
            result.putInt("battle_type", this.battleType)
            result.putLong("room_id", this.roomId)
            // A BattleUpdatedResponse that is neither Parcelable nor Serializable makes this
            // throw; the primitives written above are then discarded with the Bundle.
            if (Parcelable::class.java.isAssignableFrom(BattleUpdatedResponse::class.java)) {
                result.putParcelable("battle_data", this.battleData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleUpdatedResponse::class.java)) {
                result.putSerializable("battle_data", this.battleData as Serializable)
            } else {
                throw UnsupportedOperationException(BattleUpdatedResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // As in the quiz directions, an unsupported BattleAction type is skipped silently
            // rather than throwing.
            if (Parcelable::class.java.isAssignableFrom(BattleAction::class.java)) {
                result.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleAction::class.java)) {
                result.putSerializable("action", this.action as Serializable)
            }
            return result
        }
    }

    /**
     * Writes "room_id", "battle_type", "topic_id" and "rematch_data"; only rematch_data may be
     * null.
     */
    private data class ToGroupBattleWaitingRoomFragment(val roomId: Long, val battleType: BattleType, val topicId: Int, val rematchData: GroupBattleRematch?) : NavDirections  {
        override fun getActionId(): Int = R.id.to_groupBattleWaitingRoomFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("room_id", this.roomId)
            if (Parcelable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putParcelable("battle_type", this.battleType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putSerializable("battle_type", this.battleType as Serializable)
            } else {
                throw UnsupportedOperationException(BattleType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("topic_id", this.topicId)
            // The nullable cast keeps a null rematchData as null, which putParcelable or
            // putSerializable stores as a null entry. With neither interface, nothing is written
            // and nothing is thrown.
            if (Parcelable::class.java.isAssignableFrom(GroupBattleRematch::class.java)) {
                result.putParcelable("rematch_data", this.rematchData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GroupBattleRematch::class.java)) {
                result.putSerializable("rematch_data", this.rematchData as Serializable?)
            }
            return result
        }
    }

    /**
     * Same single "battle_data" layout as the group quiz directions, but with the group-vs-group
     * action id.
     */
    private data class ToGroupVsGroupBattleQuizFragment(val battleData: GroupBattleStatusResponseData) : NavDirections  {
        override fun getActionId(): Int = R.id.to_groupVsGroupBattleQuizFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                result.putParcelable("battle_data", this.battleData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                result.putSerializable("battle_data", this.battleData as Serializable)
            } else {
                throw UnsupportedOperationException(GroupBattleStatusResponseData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Group-vs-group result screen, written exactly like the group result directions apart from
     * the action id.
     */
    private data class ToGroupVsGroupBattleQuizResultFragment(val battleData: GroupBattleStatusResponseData) : NavDirections  {
        override fun getActionId(): Int = R.id.to_groupVsGroupBattleQuizResultFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                result.putParcelable("battle_data", this.battleData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GroupBattleStatusResponseData::class.java)) {
                result.putSerializable("battle_data", this.battleData as Serializable)
            } else {
                throw UnsupportedOperationException(GroupBattleStatusResponseData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Same four keys and null handling as ToGroupBattleWaitingRoomFragment; only the action id
     * differs.
     */
    private data class ToGroupVsGroupBattleWaitingRoomFragment(val roomId: Long, val battleType: BattleType, val topicId: Int, val rematchData: GroupBattleRematch?) : NavDirections  {
        override fun getActionId(): Int = R.id.to_groupVsGroupBattleWaitingRoomFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("room_id", this.roomId)
            if (Parcelable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putParcelable("battle_type", this.battleType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putSerializable("battle_type", this.battleType as Serializable)
            } else {
                throw UnsupportedOperationException(BattleType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("topic_id", this.topicId)
            // A null rematch still produces a "rematch_data" key, which lets the receiver read it
            // and get null.
            if (Parcelable::class.java.isAssignableFrom(GroupBattleRematch::class.java)) {
                result.putParcelable("rematch_data", this.rematchData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GroupBattleRematch::class.java)) {
                result.putSerializable("rematch_data", this.rematchData as Serializable?)
            }
            return result
        }
    }

    /**
     * Only primitives and strings, so getArguments here cannot throw.
     */
    private data class ToGroupBattlePlayers(val topicId: Int, val inviteUrl: String, val guestUrl: String) : NavDirections  {
        override fun getActionId(): Int = R.id.to_groupBattlePlayers
        override fun getArguments(): Bundle {
            val result = Bundle()
            // topic_id is written first, followed by the two URLs as strings under "invite_url"
            // and "guest_url".
            result.putInt("topic_id", this.topicId)
            result.putString("invite_url", this.inviteUrl)
            result.putString("guest_url", this.guestUrl)
            return result
        }
    }

    /**
     * A single "topic_id" entry; several companion names (actionToBattleWithTopic, toWaitingRoom)
     * end here.
     */
    private data class ToRandomBattleSearchDialog(val topicId: Int) : NavDirections  {
        override fun getActionId(): Int = R.id.to_randomBattleSearchDialog
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("topic_id", this.topicId)
            return result
        }
    }

    /**
     * Keys are "battle_id", "topic_id", "room_id", "battle_type", "opponent_name" and
     * "opponent_id".
     */
    private data class ToBattleRematchLoadingDialog(val battleId: String, val topicId: Int, val roomId: Long, val battleType: BattleType, val opponentName: String, val opponentId: String) : NavDirections  {
        override fun getActionId(): Int = R.id.to_battleRematchLoadingDialog
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("battle_id", this.battleId)
            result.putInt("topic_id", this.topicId)
            result.putLong("room_id", this.roomId)
            // BattleType again goes through the Parcelable-then-Serializable check; the string and
            // primitive entries before it are already in the Bundle when it runs.
            if (Parcelable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putParcelable("battle_type", this.battleType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BattleType::class.java)) {
                result.putSerializable("battle_type", this.battleType as Serializable)
            } else {
                throw UnsupportedOperationException(BattleType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Opponent name and id go in last, under keys that differ from the rematch dialog's
            // "opponent_user_id".
            result.putString("opponent_name", this.opponentName)
            result.putString("opponent_id", this.opponentId)
            return result
        }
    }

    /**
     * Only strings and a long, so no type check is needed and getArguments cannot throw.
     */
    private data class ToBattleRematchReadyDialog(val opponentFirstName: String, val battleId: String, val roomId: Long) : NavDirections  {
        override fun getActionId(): Int = R.id.to_battleRematchReadyDialog
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Only the opponent's first name is passed, under "opponent_first_name", not the full
            // "opponent_name" used by the other rematch routes.
            result.putString("opponent_first_name", this.opponentFirstName)
            result.putString("battle_id", this.battleId)
            result.putLong("room_id", this.roomId)
            return result
        }
    }
}
