package com.rentefen.tcp.mobile.op;

import android.databinding.ViewDataBinding;
import android.databinding.c_2;
import android.databinding.d;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.databinding.ActivityBindFailBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityDamageBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityDamageDetailBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityDamageItemManagerBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityDoSuccBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityExchangeBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityInventoryBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityMainBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityPutOutBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityRentOrderDetailBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityRepairCloseCostBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityRepairCloseCostDetailBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityRepairOrderDetailBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityReturnBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityScanBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityUserInfoBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ActivityVerificationCodeLoginBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.FragmentMeBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.FragmentMsgBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.FragmentNewVersionBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.FragmentOrdersBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.FragmentPutInBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.FragmentRentOrdersBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.FragmentRepairOrderBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.FragmentRepairOrdersBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.FragmentScanBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ItemComponentListBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ItemDamageListBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ItemHasRepairOrderListBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ItemInventoryBikeBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ItemMsgListBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ItemRentOrderListBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.ItemWaitRepairOrderListBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.LayoutAccountInputBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.LayoutCommonGreyTitleBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.LayoutCommonWhileTitleBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.LayoutExchangeBikeInfoBindingImpl;
import com.rentefen.tcp.mobile.op.databinding.LayoutLeaseWithLabelBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the binding object for a view inflated from one of the 38 layouts listed below, after
 * checking the view's tag.
 */
public class DataBinderMapperImpl extends c_2 {
  /**
   * Maps each R.layout id to a dense index from 1 to 38 that the switch in a() uses; the capacity
   * of 38 matches the number of entries. Adding a layout needs an entry here, a matching case and
   * an import.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // Indices must be unique and greater than zero, because 0 is what the lookup returns for an
    // unlisted layout.
    layoutIds.put(R.layout.activity_bind_fail, 1);
    layoutIds.put(R.layout.activity_damage, 2);
    layoutIds.put(R.layout.activity_damage_detail, 3);
    layoutIds.put(R.layout.activity_damage_item_manager, 4);
    layoutIds.put(R.layout.activity_do_succ, 5);
    layoutIds.put(R.layout.activity_exchange, 6);
    layoutIds.put(R.layout.activity_inventory, 7);
    layoutIds.put(R.layout.activity_main, 8);
    layoutIds.put(R.layout.activity_put_out, 9);
    layoutIds.put(R.layout.activity_rent_order_detail, 10);
    layoutIds.put(R.layout.activity_repair_close_cost, 11);
    layoutIds.put(R.layout.activity_repair_close_cost_detail, 12);
    layoutIds.put(R.layout.activity_repair_order_detail, 13);
    layoutIds.put(R.layout.activity_return, 14);
    layoutIds.put(R.layout.activity_scan, 15);
    layoutIds.put(R.layout.activity_user_info, 16);
    layoutIds.put(R.layout.activity_verification_code_login, 17);
    layoutIds.put(R.layout.fragment_me, 18);
    layoutIds.put(R.layout.fragment_msg, 19);
    layoutIds.put(R.layout.fragment_new_version, 20);
    layoutIds.put(R.layout.fragment_orders, 21);
    layoutIds.put(R.layout.fragment_put_in, 22);
    layoutIds.put(R.layout.fragment_rent_orders, 23);
    layoutIds.put(R.layout.fragment_repair_order, 24);
    layoutIds.put(R.layout.fragment_repair_orders, 25);
    layoutIds.put(R.layout.fragment_scan, 26);
    layoutIds.put(R.layout.item_component_list, 27);
    layoutIds.put(R.layout.item_damage_list, 28);
    layoutIds.put(R.layout.item_has_repair_order_list, 29);
    layoutIds.put(R.layout.item_inventory_bike, 30);
    layoutIds.put(R.layout.item_msg_list, 31);
    layoutIds.put(R.layout.item_rent_order_list, 32);
    layoutIds.put(R.layout.item_wait_repair_order_list, 33);
    layoutIds.put(R.layout.layout_account_input, 34);
    layoutIds.put(R.layout.layout_common_grey_title, 35);
    layoutIds.put(R.layout.layout_common_while_title, 36);
    layoutIds.put(R.layout.layout_exchange_bike_info, 37);
    layoutIds.put(R.layout.layout_lease_with_label, 38);
  }

  /**
   * Single-root variant: returns the binding for view, or null if layoutId is not in the table.
   */
  @Override
  public ViewDataBinding a(d component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so unlisted layouts skip the switch and
    // yield null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a listed layout, a missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string shown, "layout/<layout name>_0". Any other tag
      // throws an IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        // Case numbers must equal the values put in the static block; for example,
        // activity_bind_fail is 1 there and here.
        case  1: {
          if ("layout/activity_bind_fail_0".equals(tag)) {
            return new ActivityBindFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_fail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_damage_0".equals(tag)) {
            return new ActivityDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damage is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_damage_detail_0".equals(tag)) {
            return new ActivityDamageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damage_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_damage_item_manager_0".equals(tag)) {
            return new ActivityDamageItemManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damage_item_manager is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_do_succ_0".equals(tag)) {
            return new ActivityDoSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_do_succ is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_inventory_0".equals(tag)) {
            return new ActivityInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_put_out_0".equals(tag)) {
            return new ActivityPutOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_put_out is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_rent_order_detail_0".equals(tag)) {
            return new ActivityRentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_order_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_repair_close_cost_0".equals(tag)) {
            return new ActivityRepairCloseCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_close_cost is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_repair_close_cost_detail_0".equals(tag)) {
            return new ActivityRepairCloseCostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_close_cost_detail is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_repair_order_detail_0".equals(tag)) {
            return new ActivityRepairOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_order_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_return_0".equals(tag)) {
            return new ActivityReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_verification_code_login_0".equals(tag)) {
            return new ActivityVerificationCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code_login is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_new_version_0".equals(tag)) {
            return new FragmentNewVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_version is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_put_in_0".equals(tag)) {
            return new FragmentPutInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_put_in is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_rent_orders_0".equals(tag)) {
            return new FragmentRentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rent_orders is invalid. Received: " + tag);
        }
        // fragment_repair_order (24) and fragment_repair_orders (25) are separate layouts with
        // separate bindings; the tags differ only by the trailing s.
        case  24: {
          if ("layout/fragment_repair_order_0".equals(tag)) {
            return new FragmentRepairOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_order is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_repair_orders_0".equals(tag)) {
            return new FragmentRepairOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_orders is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_component_list_0".equals(tag)) {
            return new ItemComponentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_list is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_damage_list_0".equals(tag)) {
            return new ItemDamageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_damage_list is invalid. Received: " + tag);
        }
        // item_has_repair_order_list (29) and item_wait_repair_order_list (33) are distinct
        // entries with different indices.
        case  29: {
          if ("layout/item_has_repair_order_list_0".equals(tag)) {
            return new ItemHasRepairOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_has_repair_order_list is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_inventory_bike_0".equals(tag)) {
            return new ItemInventoryBikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_bike is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_msg_list_0".equals(tag)) {
            return new ItemMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_list is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_rent_order_list_0".equals(tag)) {
            return new ItemRentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_order_list is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_wait_repair_order_list_0".equals(tag)) {
            return new ItemWaitRepairOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wait_repair_order_list is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/layout_account_input_0".equals(tag)) {
            return new LayoutAccountInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_input is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/layout_common_grey_title_0".equals(tag)) {
            return new LayoutCommonGreyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_grey_title is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_common_while_title_0".equals(tag)) {
            return new LayoutCommonWhileTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_while_title is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/layout_exchange_bike_info_0".equals(tag)) {
            return new LayoutExchangeBikeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exchange_bike_info is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/layout_lease_with_label_0".equals(tag)) {
            return new LayoutLeaseWithLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lease_with_label is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, because every listed index either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding a(d component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only its presence, not its value.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This variant returns null even for a listed layout with a tag, because none of these layouts
    // has a case here.
    return null;
  }

  @Override
  public List<c_2> a() {
    // Capacity 1, since exactly one mapper is added.
    ArrayList<c_2> result = new ArrayList<c_2>(1);
    // A new mapper instance is created on every call.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
