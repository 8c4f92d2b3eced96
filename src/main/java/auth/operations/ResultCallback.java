/*
 * Callback contract that delivers a typed result together with the Status of the call that
 * produced it.
 */
package auth.operations;

import com.google.android.gms.common.api.Status;

interface ResultCallback<ResultT> {
    void onResult(ResultT result, Status status);
}
