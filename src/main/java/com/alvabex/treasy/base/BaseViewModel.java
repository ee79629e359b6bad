package com.alvabex.treasy.base;

import androidx.lifecycle.ViewModel;

/** The screens' view model type; the screens keep their state themselves, so it holds none. */
public class BaseViewModel extends ViewModel {
}
