/*
 * Wraps a service person for a list row, copying the name and selection state into bindable fields
 * once at construction, so later changes to the person do not show.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.databinding.ObservableField;

import com.obdator.autozierp.moudle.workorder.model.ServicePerson;

public class AdapterServiceVM {
  public ObservableField<String> customerName = new ObservableField<>();
  public ObservableField<Boolean> isSelect = new ObservableField<>();
  private final ServicePerson person;

  public AdapterServiceVM(ServicePerson person) {
    this.person = person;
    customerName.set(person.name);
    isSelect.set(person.isSelect);
  }

  public ServicePerson getPerson() {
    return person;
  }
}
