package com.evsaria.databinding

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.Xml
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.home.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.startKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every layout in the two app mappers' tables inflates through DataBindingUtil into the binding
 * class its mapper names, from a layout whose root carries the tag layout/<name>_0, and holds
 * every view that the binding maps (none of the binding's view fields is left null).
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val themed = ContextThemeWrapper(app, R.style.DefaultTheme)
    // Layouts hosting fragments (NavHostFragment) inflate only within a FragmentActivity.
    private val screens = Screens()
    private val activity by lazy { screens.open(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java)) }

    @After
    fun tearDown() = screens.end()

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingClass() {
        // Views such as the token views take their Context from Koin, as the app provides it.
        if (KoinContextHandler.getOrNull() == null) startKoin { androidContext(app) }
        val mappers = mapOf(
            "src/main/java/com/evsaria/DataBinderMapperImpl.java" to com.evsaria.DataBinderMapperImpl(),
            "src/main/java/com/evsaria/program/ssp/DataBinderMapperImpl.java" to
                com.evsaria.program.ssp.DataBinderMapperImpl()
        )
        val failures = mutableListOf<String>()
        var count = 0
        for ((source, mapper) in mappers) {
            for ((name, bindingClass) in tableOf(File(source).readText())) {
                count++
                val failure = check(mapper, name, bindingClass, themed)
                    ?.let { check(mapper, name, bindingClass, activity) }
                if (failure != null) failures += "$name: $failure"
            }
        }
        assertTrue("no layouts read from the mappers", count > 400)
        assertTrue("${failures.size} of $count layouts fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** Every button of every layout shows a word: its layout gives it one, or the code does (the ones named here). */
    @Test
    fun everyButtonShowsAWord() {
        if (KoinContextHandler.getOrNull() == null) startKoin { androidContext(app) }
        val textFromCode = setOf(
            "layout_button_social: (no id)", "layout_friend_profile: friend_status_button", "dialog_update_detail: header_textView",
            "dialog_update_learning_profile: save_changes_button", "fragment_messaging_edit_group: leave_group_Button",
            "fragment_personal_profile: dob_button",
            "activity_train_question: countdown_button", "dialog_battle_rematch_ready: battle_button", "dialog_campaigns: campaign_button",
            "dialog_promo_code_result: button", "dialog_random_battle_found: start_battle_button", "fragment_plans: subscribe_button",
            "fragment_auth_complete_sign_up: sign_up_button", "fragment_plans: plan_duration_button", "fragment_ssp_topic_summary: next_button",
            "fragment_ssp_topic_test_result: left_button", "fragment_ssp_topic_test_result: right_button", "item_battle_change_opponent: (no id)",
            "item_days_reminder_horizontal: (no id)", "item_notification_list: action_button", "item_personalize_learning_rate: text_button",
            "item_selected_subject: chip", "item_ssp_topic_list: topic_button", "layout_auth_appbar: link_button",
            "layout_messaging_contact_chip: (no id)", "view_battle_players_panel: filter_textView",
            "view_battle_select_dropdown: (no id)",
            // its row's title beside it, which the code fills (Sounds, Vibration), is its word
            "layout_settings_item: sound_checkbox",
            // only screens left out of the build (MatchStatus- and ProgressTournamentHomeFragment) use these
            "fragment_ssp_tournament_home_match_status: count_down_button", "fragment_ssp_tournament_home_match_status: match_start_button",
            "fragment_ssp_tournament_home_match_status: pleasewait_button", "fragment_ssp_tournament_progress: checked_in_primary_button",
            "fragment_ssp_tournament_progress: checked_in_secondary_button"
        )
        val unlabelled = File("src/main/res/layout").list()!!.sorted().map { it.removeSuffix(".xml") }.flatMap { name ->
            val layoutId = app.resources.getIdentifier(name, "layout", app.packageName)
            val root = runCatching { inflate(themed, layoutId) }.getOrElse { inflate(activity, layoutId) }
            buttons(root).filter { it.text.isNullOrBlank() }
                .map { "$name: " + if (it.id == View.NO_ID) "(no id)" else app.resources.getResourceEntryName(it.id) }
        } - textFromCode
        assertTrue("${unlabelled.size} buttons show no word:\n" + unlabelled.joinToString("\n"), unlabelled.isEmpty())
    }

    /**
     * No layout leaves two views of a ConstraintLayout or CoordinatorLayout without a place, so that
     * both sit at its top, one over the other (as ../shared/tools/stacked-views.py reads them: an
     * <include> counts as the view it brings, and a <merge> root is read as a ConstraintLayout whose
     * children with a layout_gravity are placed), but those named here: a loading overlay over the
     * screen, a background behind its content, a view the code shows over the screen or moves,
     * views shown one at a time, or a merge whose own view (a vertical LinearLayout) lays it out.
     */
    @Test
    fun noViewsAreLeftStacked() {
        val meant = setOf(
            // loading overlays over the screen's content
            "activity_chat_room", "activity_train_question", "activity_train_summary", "dialog_auth_verify_number",
            "dialog_battle_rematch_invitation", "fragment_ask_someone_to_pay_contacts",
            "fragment_auth_base_reset_password", "fragment_auth_complete_sign_up", "fragment_bank_transfer", "fragment_bank_ussd",
            "fragment_personalize_goals", "fragment_subscription", "fragment_transaction_history",
            // the challenge (GmqActivity) and the contact picker (create and edit group) are shown over the screen
            "activity_gmq", "fragment_messaging_create_group", "fragment_messaging_edit_group",
            // the battle results' confetti and the motion layout the code plays over them
            "fragment_group_battle_quiz_result", "fragment_group_vs_group_battle_quiz_result",
            "fragment_onboarding_battle_quiz_result", "fragment_single_battle_quiz_result",
            // the journey's stage markers lie on its map
            "fragment_journey",
            // merges inflated into a vertical LinearLayout (SubscriptionActionItemView, BattleSelectDropdownView,
            // ClassSubjectSelectDropdownView), which lays their views one under another
            "item_view_subscription_action", "view_battle_select_dropdown", "view_class_subject_select_dropdown",
            // SspPanelView's title row: its titles are alternatives (one set per screen) over its lines and container;
            // arrangeChildren places the views a screen adds below them
            "view_ssp_panel"
        )
        val helpers = setOf("Group", "Barrier", "Guideline", "Placeholder", "Flow", "Layer", "merge")
        val stacked = File("src/main/res/layout").listFiles()!!.filter { file ->
            val doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
            val all = doc.getElementsByTagName("*")
            (0 until all.length).map { all.item(it) as org.w3c.dom.Element }.any { parent ->
                val kind = parent.tagName.substringAfterLast('.')
                val kids = (0 until parent.childNodes.length).map { parent.childNodes.item(it) }.filterIsInstance<org.w3c.dom.Element>()
                    .filter { it.tagName.substringAfterLast('.') !in helpers && it.getAttribute("android:visibility") != "gone" }
                val names = kids.map { k -> (0 until k.attributes.length).map { k.attributes.item(it).nodeName } }
                names.count { attrs ->
                    when (kind) {
                        "ConstraintLayout", "MotionLayout", "merge" -> attrs.none { a -> listOf("Top_", "Bottom_", "Baseline_").any { a.startsWith("app:layout_constraint$it") } } &&
                            !(kind == "merge" && "android:layout_gravity" in attrs)
                        "CoordinatorLayout" -> attrs.none { it in setOf("app:layout_anchor", "app:layout_behavior", "android:layout_gravity") }
                        else -> false
                    }
                } >= 2
            }
        }.map { it.name.removeSuffix(".xml") }.toSet() - meant
        assertTrue("views left stacked in $stacked", stacked.isEmpty())
    }

    /**
     * No layout holds a picture to tap that shows nothing (an ImageView sized wrap_content with no
     * picture, that the code clicks or whose id names an action: it lays out 0 px unless the code
     * sets one) or a plain View sized wrap_content (it takes all the room its parent offers), as
     * ../shared/tools/unsized-views.py reads them, but those named here.
     */
    @Test
    fun noPictureToTapOrPlainViewIsUnsized() {
        // a question's picture: the code shows it once the question's image has loaded (sized by the image), else hides it
        val meant = listOf("layout_mchoice_battle_question", "layout_mchoice_tournament_question", "layout_ssp_mchoice_question",
            "layout_ssp_mchoice_test_question", "layout_ssp_mchoice_test_review_question")
            .flatMap { listOf("$it: question_small_image", "$it: question_large_image") }.toSet() +
            // the assistant's menu, a <merge> that AssistantMenuView lays out within the size its toolbar gives it
            "game_assistant_menu: more_button"
        val code = File("src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }.joinToString("\n") { it.readText() }
        val clicked = (Regex("""\b(\w+)\??\.setOn\w*Click""").findAll(code) + Regex("""R\.id\.(\w+)\)?\??\.setOn\w*Click""").findAll(code))
            .map { it.groupValues[1] }.toMutableSet()
        Regex("""val [\w.]+\.(\w+)(?:: [\w.<>?]+)? get\(\) = (\w+)\s*$""", RegexOption.MULTILINE).findAll(code)
            .filter { it.groupValues[1] in clicked }.forEach { clicked += it.groupValues[2] }
        val action = Regex("close|back|more|send|delete|remove|menu|nav|share|info|settings|flag|edit|arrow|cancel|dropdown", RegexOption.IGNORE_CASE)
        val unsized = File("src/main/res/layout").listFiles()!!.sorted().flatMap { file ->
            val all = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("*")
            (0 until all.length).map { all.item(it) as org.w3c.dom.Element }.filter { v ->
                val id = v.getAttribute("android:id").substringAfterLast('/')
                val camel = Regex("_(\\w)").replace(id.replaceFirstChar { it.lowercase() }) { it.groupValues[1].uppercase() }
                "wrap_content" in listOf(v.getAttribute("android:layout_width"), v.getAttribute("android:layout_height")) &&
                    v.getAttribute("android:visibility") != "gone" &&
                    (v.tagName == "View" || v.tagName.endsWith("ImageView") && id.isNotEmpty() && (id in clicked || camel in clicked || action.containsMatchIn(id)) &&
                        listOf("android:src", "app:srcCompat", "android:background").none { v.hasAttribute(it) })
            }.map { "${file.name.removeSuffix(".xml")}: ${it.getAttribute("android:id").substringAfterLast('/').ifEmpty { "(no id)" }}" }
        } - meant
        assertTrue("${unsized.size} pictures to tap or plain views have no size:\n" + unsized.joinToString("\n"), unsized.isEmpty())
    }

    /** At a phone's size no two shown buttons (or a button and a list) of a layout overlap, but the ones named here. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun noButtonLiesOverAnother() {
        if (KoinContextHandler.getOrNull() == null) startKoin { androidContext(app) }
        val meant = setOf(
            // the new-post button floats over the feed's end, as floating buttons do
            "fragment_community: recyclerView ~ floatingActionButton",
            // a <merge> that its own view (a vertical LinearLayout) lays out one under the other; inflated here into a FrameLayout
            "view_battle_select_dropdown: (no id) ~ (no id)"
        )
        val px = app.resources.displayMetrics.density
        val overlaps = File("src/main/res/layout").list()!!.sorted().map { it.removeSuffix(".xml") }.flatMap { name ->
            val layoutId = app.resources.getIdentifier(name, "layout", app.packageName)
            val host = runCatching { FrameLayout(themed).also { LayoutInflater.from(themed).inflate(layoutId, it, true) } }
                .getOrElse { FrameLayout(activity).also { LayoutInflater.from(activity).inflate(layoutId, it, true) } }
            val layOut = {
                host.measure(View.MeasureSpec.makeMeasureSpec((360 * px).toInt(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((640 * px).toInt(), View.MeasureSpec.EXACTLY))
                host.layout(0, 0, host.measuredWidth, host.measuredHeight)
            }
            // Compose views lay out only within a window.
            runCatching(layOut).getOrElse { activity.setContentView(host); layOut() }
            val shown = targets(host).mapNotNull { view -> onScreen(view, host)?.let { view to it } }
            shown.flatMapIndexed { i, (a, ra) ->
                shown.drop(i + 1).filter { (b, rb) -> Rect.intersects(ra, rb) && owner(a, host).let { it == null || it != owner(b, host) } }
                    .map { (b) -> "$name: ${idOf(a)} ~ ${idOf(b)}" }
            }
        } - meant
        assertTrue("${overlaps.size} pairs of buttons overlap:\n" + overlaps.joinToString("\n"), overlaps.isEmpty())
    }

    /** Every button (a Button, or a view whose class or id names it so, such as an ImageButton) and list under [view]. */
    private fun targets(view: View): List<View> = when {
        view is Button || view is RecyclerView || view is AdapterView<*> ||
            view.javaClass.simpleName.endsWith("Button") || idOf(view).endsWith("button", ignoreCase = true) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { targets(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Where [view] shows within [host], clipped by its parents; null if it or a parent is hidden or it has no size. */
    private fun onScreen(view: View, host: View): Rect? {
        val rect = Rect(0, 0, view.width, view.height)
        var v = view
        while (v !== host) {
            if (v.visibility != View.VISIBLE) return null
            rect.offset(v.left + v.translationX.toInt(), v.top + v.translationY.toInt())
            val parent = v.parent as View
            rect.offset(-parent.scrollX, -parent.scrollY)
            if (!rect.intersect(0, 0, parent.width, parent.height)) return null
            v = parent
        }
        return rect.takeIf { !it.isEmpty }
    }

    /** The included layout [view] lies in (its own name lists its overlaps), or null in the layout itself. */
    private fun owner(view: View, host: View): View? =
        generateSequence(view.parent as? View) { it.parent as? View }.takeWhile { it !== host && it.parent !== host }
            .firstOrNull { (it.tag as? String)?.startsWith("layout/") == true }

    private fun idOf(view: View) = runCatching { app.resources.getResourceEntryName(view.id) }.getOrDefault("(no id)")

    private fun inflate(context: Context, layoutId: Int): View =
        LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), isMerge(context, layoutId))

    /** The buttons [view] shows; an included layout (its root tagged layout/…) and the app's own views hold theirs in their own layouts. */
    private fun buttons(view: View, top: Boolean = true): List<Button> = when {
        view.visibility == View.GONE -> emptyList()
        !top && ((view.tag as? String)?.startsWith("layout/") == true || view.javaClass.name.startsWith("com.evsaria.") && view !is Button) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it), false) }
        else -> listOfNotNull(view as? Button)
    }

    /**
     * A row of a vertical list (or grid) is as high as its content: every item_* layout but the
     * rows of horizontal lists and the onboarding pages of a ViewPager2 (which must fill it).
     */
    @Test
    fun everyListRowIsAsHighAsItsContent() {
        val fill = setOf("item_onboarding_parent", "item_active_program_badges", "item_dictionary_phonetics",
            "item_battle_quiz_answer_progress", "item_battle_ssp_quiz_answer_progress", "item_ssp_battle_list")
        val rows = File("src/main/res/layout").list()!!.filter { it.startsWith("item_") }.map { it.removeSuffix(".xml") } - fill
        val offenders = rows.filter { name ->
            val parser = app.resources.getLayout(R.layout::class.java.getField(name).getInt(null))
            while (parser.next() != XmlPullParser.START_TAG) Unit
            app.obtainStyledAttributes(Xml.asAttributeSet(parser), intArrayOf(android.R.attr.layout_height))
                .run { getLayoutDimension(0, 0).also { recycle() } } == ViewGroup.LayoutParams.MATCH_PARENT
        }
        assertTrue("no item layouts read", rows.size > 100)
        assertTrue("rows as high as their list: $offenders", offenders.isEmpty())
    }

    /** Layout name to binding class simple name, as the mapper's tag cases return them. */
    private fun tableOf(source: String): Map<String, String> =
        Regex("""put\("layout/(\w+)_0"""").findAll(source).map { it.groupValues[1] }.associateWith { name ->
            Regex(""""layout/${name}_0"\.equals\(tag\)\)\s*\{.*?return new ([\w.]+)\(""", RegexOption.DOT_MATCHES_ALL)
                .find(source)!!.groupValues[1].substringAfterLast('.')
        }

    private fun check(mapper: DataBinderMapper, name: String, bindingClass: String, context: Context): String? = try {
        val layoutId = mapper.getLayoutId("layout/${name}_0")
        val merge = isMerge(context, layoutId)
        val inflater = LayoutInflater.from(context)
        val rawParent = FrameLayout(context)
        val raw = inflater.inflate(layoutId, rawParent, merge).let { if (merge) rawParent.getChildAt(0) else it }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), merge)
        when {
            raw.tag != "layout/${name}_0" -> "root tag ${raw.tag}"
            binding == null -> "no binding"
            binding.javaClass.simpleName != bindingClass -> "binding ${binding.javaClass.simpleName}, mapper names $bindingClass"
            else -> missingViews(binding).takeIf { it.isNotEmpty() }?.let { "views missing: ${it.joinToString(" ")}" }
        }
    } catch (e: Throwable) {
        generateSequence(e) { it.cause }.joinToString(" <- ") { "${it.javaClass.simpleName}: ${it.message?.lineSequence()?.first()}" }
    }

    /** The binding's view and included-binding fields that inflating left null. */
    private fun missingViews(binding: ViewDataBinding): List<String> =
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) }
            .filter { it.isAccessible = true; it.get(binding) == null }
            .map { it.name }.toList()

    private fun isMerge(context: Context, layoutId: Int): Boolean {
        val parser = context.resources.getLayout(layoutId)
        while (parser.next() != XmlPullParser.START_TAG) Unit
        return parser.name == "merge"
    }
}
