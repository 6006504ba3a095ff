/*
 * Fills the package-private packageSelectVM field of a PackageSelectActivity from a Provider, for
 * Dagger member injection; being in the same package lets it assign the field directly.
 */
package com.obdator.autozierp.moudle.workorder.view;

import com.obdator.autozierp.moudle.workorder.vm.PackageSelectVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageSelectActivity_MembersInjector
        implements MembersInjector<PackageSelectActivity> {

    private final Provider<PackageSelectVM> packageSelectVMProvider;

    public PackageSelectActivity_MembersInjector(
            Provider<PackageSelectVM> packageSelectVMProvider) {
        this.packageSelectVMProvider = packageSelectVMProvider;
    }

    public static MembersInjector<PackageSelectActivity> create(
            Provider<PackageSelectVM> packageSelectVMProvider) {
        return new PackageSelectActivity_MembersInjector(packageSelectVMProvider);
    }

    @Override
    public void injectMembers(PackageSelectActivity instance) {
        if (instance == null) {
            // A null activity raises NullPointerException instead of being skipped.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a value from the provider; whether that is a fresh view model depends on
        // how the provider is bound.
        instance.packageSelectVM = packageSelectVMProvider.get();
    }

    /**
     * Static form of the same assignment, without the null check.
     */
    public static void injectPackageSelectVM(PackageSelectActivity instance,
                                             Provider<PackageSelectVM> packageSelectVMProvider) {
        instance.packageSelectVM = packageSelectVMProvider.get();
    }
}
