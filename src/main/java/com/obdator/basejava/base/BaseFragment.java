package com.obdator.basejava.base;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Root of the module fragments; as a lifecycle provider it ends requests bound to it.
 */
public class BaseFragment extends RxFragment {
}
