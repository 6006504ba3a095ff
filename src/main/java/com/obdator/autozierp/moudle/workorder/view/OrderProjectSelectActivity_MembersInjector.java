/*
 * Fills the package-private orderProjectSelectVM field of an OrderProjectSelectActivity from a
 * Provider, for Dagger member injection; being in the same package lets it assign the field
 * directly.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.workorder.vm.OrderProjectSelectVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderProjectSelectActivity_MembersInjector
		implements MembersInjector<OrderProjectSelectActivity> {

	private final Provider<OrderProjectSelectVM> orderProjectSelectVMProvider;

	public OrderProjectSelectActivity_MembersInjector(
			Provider<OrderProjectSelectVM> orderProjectSelectVMProvider) {
		this.orderProjectSelectVMProvider = orderProjectSelectVMProvider;
	}

	public static MembersInjector<OrderProjectSelectActivity> create(
			Provider<OrderProjectSelectVM> orderProjectSelectVMProvider) {
		return new OrderProjectSelectActivity_MembersInjector(orderProjectSelectVMProvider);
	}

	@Override
	public void injectMembers(OrderProjectSelectActivity instance) {
		if (instance == null) {
			// A null activity raises NullPointerException instead of being skipped.
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each call takes a value from the provider; whether it is a new instance depends on the
		// provider's binding.
		instance.orderProjectSelectVM = orderProjectSelectVMProvider.get();
	}

	/**
	 * Static form of the same assignment, without the null check.
	 */
	public static void injectOrderProjectSelectVM(OrderProjectSelectActivity instance,
			Provider<OrderProjectSelectVM> orderProjectSelectVMProvider) {
		instance.orderProjectSelectVM = orderProjectSelectVMProvider.get();
	}
}
