package com.obdator.autozierp.moudle.city.viewmodel;

import com.obdator.autozierp.api.RequestApi;

/**
 * Model of the city picker; the screen has no caller in the app and loads nothing yet.
 */
public class ChooseCityViewModel {
    private final RequestApi mRequestApi;

    public ChooseCityViewModel(RequestApi requestApi) {
        this.mRequestApi = requestApi;
    }
}
