package com.mitenor.casttv.presentation.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity result launcher that takes its callback at launch time instead of at registration,
 * so one registered launcher serves every caller. Must be registered before the activity starts.
 */
class BetterActivityResult<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>,
) {
    interface OnActivityResult<O> {
        fun onActivityResult(activityResult: O)
    }

    private var onActivityResult: OnActivityResult<Result>? = null
    /**
     * Registration happens in the constructor, so the object must be built before the caller
     * reaches STARTED, or registerForActivityResult throws.
     */
    private val launcher: ActivityResultLauncher<Input> =
        caller.registerForActivityResult(contract) { result ->
            onActivityResult?.onActivityResult(result)
        }

    fun launch(input: Input, onActivityResult: OnActivityResult<Result>?) {
        // Each launch replaces the stored callback. A result always goes to the callback set by
        // the latest launch.
        this.onActivityResult = onActivityResult
        launcher.launch(input)
    }

    /**
     * This reuses the callback from the last launch. If none was ever set, the result is dropped.
     */
    fun launch(input: Input) {
        launch(input, onActivityResult)
    }

    companion object {
        fun registerActivityForResult(caller: ActivityResultCaller): BetterActivityResult<Intent, ActivityResult> =
            BetterActivityResult(caller, ActivityResultContracts.StartActivityForResult())
    }
}
