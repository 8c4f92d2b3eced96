/*
 * Specializes the mention editor for Participant suggestions, adding no behavior.
 */
package app.chat

import participants.Participant

class ChatMentionEditor : MentionEditor<Participant>()
