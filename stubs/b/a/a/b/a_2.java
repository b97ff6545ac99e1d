/*
 * Stand-in for RxAndroid's AndroidSchedulers under its shrunk name (RxAndroid is served only as an
 * AAR): a scheduler that posts its work to the main looper.
 */
package b.a.a.b;

import android.os.Handler;
import android.os.Looper;

import b.a.k_2;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    /** AndroidSchedulers.mainThread() */
    public static k_2 a() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new k_2(Schedulers.from(handler::post));
    }
}
