package com.evsaria.programs.home.viewmodel

import user.User
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.home.model.Campaigns
import com.evsaria.programs.dto.NewProgram
import com.evsaria.programs.dto.lastAttemptDate
import com.evsaria.repository.local.CampaignDAO
import com.evsaria.repository.local.ProgramDao
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.ProgramRepository
import org.koin.core.inject

class ProgramsFragmentViewModel : BaseViewModel() {

    private val authRepository: AuthRepository by inject()

    val user = Transformations.map(authRepository.getUserLiveData()) { passUser(it) }

    private val _selectedModule = MutableLiveData<String>()
    private val _dialogVisible = MutableLiveData<Boolean>()
    private val campaignDao: CampaignDAO by inject()

    /**
     * Only the pop-up layout (messageLayout Campaigns.DIALOG, 1) feeds the dialog, and nonNull
     * drops emissions while no such row is stored.
     */
    val dialogCampaigns = Transformations.map(campaignDao.getCampaignById(1).nonNull()) { passCampaigns(it) }

    fun selectModule(module: String) {
        _selectedModule.value = module
    }

    val selectedModule: LiveData<String> get() = _selectedModule

    /**
     * A last visit counts only when the first program has a positive lastAttemptDate; an empty
     * table yields false.
     */
    fun observeHasLastVisit(): LiveData<Boolean> =
        Transformations.map(recentProgramDao.getFirstProgramLive()) { program: NewProgram? ->
            program != null && program.lastAttemptDate > 0
        }

    val dialogVisible: LiveData<Boolean> get() = _dialogVisible


    /**
     * Changing visibility always clears the selected module, so a stale selection is not reused
     * when the dialog reopens.
     */
    fun setDialogVisible(visible: Boolean) {
        _dialogVisible.value = visible
        _selectedModule.value = null
    }

    private fun passCampaigns(value: Campaigns) = value

    private fun passUser(value: User) = value

    /**
     * Injected lazily, so declaring it below observeHasLastVisit is fine; it is resolved on first
     * use.
     */
    private val recentProgramDao: ProgramDao by inject()

    private val programRepository: ProgramRepository by inject()

    /** Whether the user has opened a program before, so the recent program shows. */
    val hasLastVisit: LiveData<Boolean> get() = observeHasLastVisit()

    /** A tab navigating to a program shows the loading overlay until the screen opens. */
    fun setLoadingNavigation(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    /**
     * Fetches the program list again (it is stored, and the tabs follow the stored list), so a
     * program whose module was just downloaded shows as ready. A failure keeps the stored list.
     */
    fun refreshProgramsAfterDownload() {
        launch("refreshProgramsAfterDownload", showLoading = false, showError = false) {
            programRepository.getProgramList()
        }
    }
}
