/*
 * Supplies toolbar data to ClassicToolbarActivity as LiveData: the user's profile picture from
 * AuthRepository, badge counts from BadgeRepository, the program for programId from JspProgramDao,
 * and a title set through setTitle. The repositories are fetched from Koin lazily on first use,
 * without synchronization. Subclasses provide programId and may turn on the stars or mastery
 * points. The view model also collects Rx subscriptions and disposes them in onCleared.
 */
package com.evsaria.programs.ssp.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.programs.dto.BadgeRepository
import com.evsaria.programs.dto.JspProgram
import com.evsaria.programs.dto.JspProgramDao
import com.evsaria.repository.repo.AuthRepository
import user.User
import kotlin.LazyThreadSafetyMode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class ClassicToolbarViewModel : BaseViewModel() {

    private val authRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AuthRepository>() }
    private val badgeDao by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<BadgeRepository>() }
    private val programDao by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<JspProgramDao>() }

    private val titleData = WrappedLiveData<String>()
    /**
     * These are computed getters, so each read builds a new mapped LiveData. Calling
     * profileImage() twice gives two separate sources, each observing the repository on its own.
     */
    private val profileImageData: LiveData<String?>
        get() = Transformations.map(authRepository.getUserLiveData(), ::profilePictureOf)
    // 6 is the mastery badge type
    private val masteryBadge: LiveData<Int>
        get() = Transformations.map(badgeDao.count(6), ::passThroughMastery)
    private val starsBadge: LiveData<Int>
        get() = Transformations.map(badgeDao.countAllClassicStars(), ::passThroughStars)
    /**
     * programId is read when this getter runs, so a subclass must have it ready before
     * programLiveData() is called.
     */
    private val programData: LiveData<JspProgram>
        get() = Transformations.map(programDao.liveData(programId), ::passThroughProgram).nonNull()

    abstract val programId: Int

    /**
     * Both flags are read by ClassicToolbarActivity.applyProgress on every program update to
     * decide which points to draw.
     */
    open val isMasteryVisible: Boolean = false
    open val isStarsVisible: Boolean = false

    fun masteryBadgeCount(): LiveData<Int> {
        return masteryBadge
    }

    fun starsBadgeCount(): LiveData<Int> {
        return starsBadge
    }

    fun title(): LiveData<String> {
        return titleData.asSingleEventLiveData()
    }

    fun profileImage(): LiveData<String?> {
        return profileImageData
    }

    fun programLiveData(): LiveData<JspProgram> {
        return programData
    }

    fun setTitle(title: String) {
        this.titleData.setWrappedValue(title)
    }

    private fun profilePictureOf(user: User): String? {
        return user.profilePicture
    }

    private fun passThroughMastery(count: Int) = count

    private fun passThroughStars(count: Int) = count

    private fun passThroughProgram(program: JspProgram) = program

    private val disposables = CompositeDisposable()

    /** Runs [task] now and keeps its subscription until the view model is cleared. */
    fun disposable(task: () -> Disposable) {
        disposables.add(task())
    }

    override fun onCleared() {
        // Disposing before super.onCleared stops running subscriptions. A disposed
        // CompositeDisposable also disposes anything added to it later through disposable().
        disposables.dispose()
        super.onCleared()
    }
}
