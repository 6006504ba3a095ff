/*
 * Fills the package-private orderMaterialSelectVM field of an OrderMaterialSelectActivity from a
 * Provider, for Dagger member injection; being in the same package lets it assign the field
 * directly.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.workorder.vm.OrderMaterialSelectVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMaterialSelectActivity_MembersInjector
		implements MembersInjector<OrderMaterialSelectActivity> {

	private final Provider<OrderMaterialSelectVM> orderMaterialSelectVMProvider;

	public OrderMaterialSelectActivity_MembersInjector(
			Provider<OrderMaterialSelectVM> orderMaterialSelectVMProvider) {
		this.orderMaterialSelectVMProvider = orderMaterialSelectVMProvider;
	}

	public static MembersInjector<OrderMaterialSelectActivity> create(
			Provider<OrderMaterialSelectVM> orderMaterialSelectVMProvider) {
		return new OrderMaterialSelectActivity_MembersInjector(orderMaterialSelectVMProvider);
	}

	@Override
	public void injectMembers(OrderMaterialSelectActivity instance) {
		// A null activity raises NullPointerException instead of being skipped.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each call takes a value from the provider; whether that is a fresh view model depends on
		// how the provider is bound.
		instance.orderMaterialSelectVM = orderMaterialSelectVMProvider.get();
	}

	/**
	 * Static form of the same assignment, without the null check.
	 */
	public static void injectOrderMaterialSelectVM(OrderMaterialSelectActivity instance,
			Provider<OrderMaterialSelectVM> orderMaterialSelectVMProvider) {
		instance.orderMaterialSelectVM = orderMaterialSelectVMProvider.get();
	}
}
