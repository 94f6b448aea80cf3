package com.pelvilio.oyisuxh.niuax;

import android.app.Application;

import com.pelvilio.oyisuxh.niuax.entity.PtModel;
import com.reading.chasing.books.R;

import org.litepal.LitePal;

import rxhttp.wrapper.param.RxHttp;

/**
 * Sets up the store, the puzzle levels on first start and the server address of the HTTP calls.
 */
public class App extends Application {
    private static App app;

    public static App getContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        LitePal.initialize(this);
        // Nothing else stores the levels, and the puzzle tab reads them from the database.
        if (LitePal.findAll(PtModel.class).isEmpty()) {
            for (PtModel model : PtModel.getDigitalData()) {
                model.save();
            }
        }
        RxHttp.setBaseUrl(getString(R.string.server_url));
    }
}
