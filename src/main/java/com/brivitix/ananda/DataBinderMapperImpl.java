/*
 * Resolves binding objects for the one layout this module owns and reports the mapper it depends
 * on. Callers pass a layout id, a root view or a tag. Anything unknown yields null or 0, so
 * another mapper can answer.
 */
package com.brivitix.ananda;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitix.ananda.binding.FragmentProposalFormBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's data binding layouts to their bindings: fragment_acr (root tagged
 * "layout/fragment_acr_0") is bound by FragmentProposalFormBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String FRAGMENT_ACR_TAG = "layout/fragment_acr_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returning null for any other layout lets a merging mapper try its other mappers.
    if (layoutId != R.layout.fragment_acr) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Only this exact tag is accepted: a root tagged "layout/fragment_acr_1", for example, reaches
    // the IllegalArgumentException below.
    if (FRAGMENT_ACR_TAG.equals(tag)) {
      return new FragmentProposalFormBinding(component, view);
    }
    throw new IllegalArgumentException("The tag for fragment_acr is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return FRAGMENT_ACR_TAG.equals(tag) ? R.layout.fragment_acr : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    // Listing the library's base-adapters mapper here gets it registered alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
