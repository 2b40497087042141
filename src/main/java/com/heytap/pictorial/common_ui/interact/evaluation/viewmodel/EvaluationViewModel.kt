package com.heytap.pictorial.common_ui.interact.evaluation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.common_ui.interact.evaluation.repo.EvaluationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the option a user picked on an evaluation card (the choice card and the rating card) to the
 * server through EvaluationRepo, off the main thread; the report time is the moment of the pick.
 */
class EvaluationViewModel : ViewModel() {
    private val repo = EvaluationRepo()

    /** The choice card's pick: the card's evaluation, the option and how long the card was shown. */
    fun submitEvaluation(evaluateId: Long, optionId: Int, groupId: String, imageId: String, duration: Long) =
        reportEvaluation(evaluateId, optionId, groupId, imageId, duration)

    /** The rating card's pick: the card's evaluation, the star option and how long the card was shown. */
    fun reportEvaluation(evaluateId: Long, optionId: Int, groupId: String, imageId: String, duration: Long) {
        val time = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            repo.reportEvaluation(evaluateId, optionId, groupId, imageId, time, duration)
        }
    }
}
