/*
 * Binds the account screen layout, whose root is a SwipeRefreshLayout, to a large set of public
 * view fields. bind resolves each child by ID in a fixed sequence inside a labeled block. The
 * first lookup that returns null breaks out with id holding that ID, and the code after the block
 * throws a NullPointerException naming the resource. Two styles of lookup share that protocol: the
 * earlier ones use numeric IDs and set id only on failure, and the later ones set id from R.id
 * before searching. Starting from a LayoutInflater, a caller goes through inflate, then bind, then
 * the constructor, in that order.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

/**
 * Fragment_new_mine.xml对应的代码类
 */
public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * This is the layout's root; when built through bind, the same object is also stored in
   * refreshLayout, because bind casts rootView for both.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * These four LinearLayouts come from the first block of numeric IDs; bind checks them in the
   * order menuItem1, menuItem2, menuItem3, then, after one other lookup, menuItem4.
   */
  @NonNull
  public final LinearLayout menuItem1;

  @NonNull
  public final LinearLayout menuItem2;

  @NonNull
  public final LinearLayout menuItem3;

  @NonNull
  public final LinearLayout menuItem4;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final QMUIFrameLayout avatarFrame;

  @NonNull
  public final ImageView avatarBadge;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final QMUILinearLayout profileCard;

  /**
   * This is not a child lookup: bind fills it by casting the root, so when built through bind it
   * is identical to rootView rather than a SwipeRefreshLayout nested inside.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * These RecyclerViews are held only as references; nothing in this class sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final BoldNumberTextView balanceNumber;

  @NonNull
  public final BoldNumberTextView pointsNumber;

  @NonNull
  public final BoldNumberTextView couponNumber;

  @NonNull
  public final TextView statText1;

  @NonNull
  public final TextView statText2;

  @NonNull
  public final TextView statText3;

  @NonNull
  public final TextView statText4;

  /**
   * This field and every field after it are resolved by bind through R.id constants rather than
   * numeric literals; both kinds are searched for under rootView in the same way.
   */
  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutWallet;

  @NonNull
  public final LinearLayout layoutIntegral;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutQrCode;

  @NonNull
  public final LinearLayout layoutVipCenter;

  @NonNull
  public final LinearLayout layoutTestReport;

  @NonNull
  public final LinearLayout layoutAllOrders;

  @NonNull
  public final LinearLayout layoutUnpaid;

  @NonNull
  public final LinearLayout layoutToShip;

  @NonNull
  public final LinearLayout layoutToReceive;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final RecyclerView rvService;

  /**
   * This class sets no visibility on layoutNotVip or layoutVip; bind only requires that both exist
   * in the tree.
   */
  @NonNull
  public final LinearLayout layoutNotVip;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final LinearLayout layoutNotVipTip;

  /**
   * Copies each resolved view into its field without checks. The argument order must match the
   * call in bind exactly, since many parameters share a type (for example the LinearLayout run
   * menuItem1 to menuItem3), and a swap would still compile but wire the wrong view to a field.
   */
  public FragmentNewMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout menuItem1, @NonNull LinearLayout menuItem2,
      @NonNull LinearLayout menuItem3, @NonNull QMUIRoundButton button,
      @NonNull LinearLayout menuItem4, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull TextView levelText, @NonNull TextView tagText, @NonNull QMUIFrameLayout avatarFrame,
      @NonNull ImageView avatarBadge, @NonNull QMUIRadiusImageView avatar,
      @NonNull QMUILinearLayout profileCard, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView ordersList,
      @NonNull RecyclerView recentList, @NonNull BoldNumberTextView balanceNumber,
      @NonNull BoldNumberTextView pointsNumber, @NonNull BoldNumberTextView couponNumber,
      @NonNull TextView statText1, @NonNull TextView statText2, @NonNull TextView statText3,
      @NonNull TextView statText4, @NonNull RecyclerView rvEquity, @NonNull TextView tvUserName,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout layoutWallet,
      @NonNull LinearLayout layoutIntegral, @NonNull LinearLayout layoutCoupon,
      @NonNull LinearLayout layoutQrCode, @NonNull LinearLayout layoutVipCenter,
      @NonNull LinearLayout layoutTestReport, @NonNull LinearLayout layoutAllOrders,
      @NonNull LinearLayout layoutUnpaid, @NonNull LinearLayout layoutToShip,
      @NonNull LinearLayout layoutToReceive, @NonNull LinearLayout layoutRefund,
      @NonNull RecyclerView rvService, @NonNull LinearLayout layoutNotVip,
      @NonNull LinearLayout layoutVip, @NonNull TextView tvBalance, @NonNull TextView tvIntegral,
      @NonNull TextView tvCouponCount, @NonNull LinearLayout layoutNotVipTip) {
    this.rootView = rootView;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.levelText = levelText;
    this.tagText = tagText;
    this.avatarFrame = avatarFrame;
    this.avatarBadge = avatarBadge;
    this.avatar = avatar;
    this.profileCard = profileCard;
    this.refreshLayout = refreshLayout;
    this.ordersList = ordersList;
    this.recentList = recentList;
    this.balanceNumber = balanceNumber;
    this.pointsNumber = pointsNumber;
    this.couponNumber = couponNumber;
    this.statText1 = statText1;
    this.statText2 = statText2;
    this.statText3 = statText3;
    this.statText4 = statText4;
    this.rvEquity = rvEquity;
    this.tvUserName = tvUserName;
    this.ivAvatar = ivAvatar;
    this.layoutWallet = layoutWallet;
    this.layoutIntegral = layoutIntegral;
    this.layoutCoupon = layoutCoupon;
    this.layoutQrCode = layoutQrCode;
    this.layoutVipCenter = layoutVipCenter;
    this.layoutTestReport = layoutTestReport;
    this.layoutAllOrders = layoutAllOrders;
    this.layoutUnpaid = layoutUnpaid;
    this.layoutToShip = layoutToShip;
    this.layoutToReceive = layoutToReceive;
    this.layoutRefund = layoutRefund;
    this.rvService = rvService;
    this.layoutNotVip = layoutNotVip;
    this.layoutVip = layoutVip;
    this.tvBalance = tvBalance;
    this.tvIntegral = tvIntegral;
    this.tvCouponCount = tvCouponCount;
    this.layoutNotVipTip = layoutNotVipTip;
  }

  /**
   * Returns the root typed as SwipeRefreshLayout, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflate time; the attaching is done by addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(2131427523, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a missing view throws after the
    // root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // id is declared without a value; Java's definite-assignment rule is satisfied because every
    // break out of the block follows an assignment to id.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView for the ID. findChildViewById's generic
      // return type lets the result be assigned to the declared widget type without a written
      // cast, so a view of the wrong class shows up as ClassCastException here rather than as
      // null.
      LinearLayout menuItem1 = ViewBindings.findChildViewById(rootView, 2131230907);
      if (menuItem1 == null) {
        id = 2131230907;
        break missingId;
      }

      LinearLayout menuItem2 = ViewBindings.findChildViewById(rootView, 2131230918);
      if (menuItem2 == null) {
        id = 2131230918;
        break missingId;
      }

      LinearLayout menuItem3 = ViewBindings.findChildViewById(rootView, 2131230926);
      if (menuItem3 == null) {
        id = 2131230926;
        break missingId;
      }

      QMUIRoundButton button = ViewBindings.findChildViewById(rootView, 2131230932);
      if (button == null) {
        id = 2131230932;
        break missingId;
      }

      LinearLayout menuItem4 = ViewBindings.findChildViewById(rootView, 2131230938);
      if (menuItem4 == null) {
        id = 2131230938;
        break missingId;
      }

      TextView nameText = ViewBindings.findChildViewById(rootView, 2131230940);
      if (nameText == null) {
        id = 2131230940;
        break missingId;
      }

      TextView phoneText = ViewBindings.findChildViewById(rootView, 2131230941);
      if (phoneText == null) {
        id = 2131230941;
        break missingId;
      }

      TextView levelText = ViewBindings.findChildViewById(rootView, 2131230942);
      if (levelText == null) {
        id = 2131230942;
        break missingId;
      }

      TextView tagText = ViewBindings.findChildViewById(rootView, 2131230943);
      if (tagText == null) {
        id = 2131230943;
        break missingId;
      }

      QMUIFrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, 2131230949);
      if (avatarFrame == null) {
        id = 2131230949;
        break missingId;
      }

      ImageView avatarBadge = ViewBindings.findChildViewById(rootView, 2131230950);
      if (avatarBadge == null) {
        id = 2131230950;
        break missingId;
      }

      QMUIRadiusImageView avatar = ViewBindings.findChildViewById(rootView, 2131231322);
      if (avatar == null) {
        id = 2131231322;
        break missingId;
      }

      QMUILinearLayout profileCard = ViewBindings.findChildViewById(rootView, 2131231375);
      if (profileCard == null) {
        id = 2131231375;
        break missingId;
      }

      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, 2131231502);
      if (scrollView == null) {
        id = 2131231502;
        break missingId;
      }

      // The refresh layout is the root itself, so no lookup or null check is needed; the cast
      // fails with ClassCastException if the root is another type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root cast; because the cast throws instead of yielding null, a
      // wrong root type fails before any later ID is searched.
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, 2131231777);
      if (ordersList == null) {
        id = 2131231777;
        break missingId;
      }

      RecyclerView recentList = ViewBindings.findChildViewById(rootView, 2131231785);
      if (recentList == null) {
        id = 2131231785;
        break missingId;
      }

      BoldNumberTextView balanceNumber = ViewBindings.findChildViewById(rootView, 2131231999);
      if (balanceNumber == null) {
        id = 2131231999;
        break missingId;
      }

      BoldNumberTextView pointsNumber = ViewBindings.findChildViewById(rootView, 2131232014);
      if (pointsNumber == null) {
        id = 2131232014;
        break missingId;
      }

      BoldNumberTextView couponNumber = ViewBindings.findChildViewById(rootView, 2131232075);
      if (couponNumber == null) {
        id = 2131232075;
        break missingId;
      }

      TextView statText1 = ViewBindings.findChildViewById(rootView, 2131232214);
      if (statText1 == null) {
        id = 2131232214;
        break missingId;
      }

      TextView statText2 = ViewBindings.findChildViewById(rootView, 2131232215);
      if (statText2 == null) {
        id = 2131232215;
        break missingId;
      }

      TextView statText3 = ViewBindings.findChildViewById(rootView, 2131232221);
      if (statText3 == null) {
        id = 2131232221;
        break missingId;
      }

      TextView statText4 = ViewBindings.findChildViewById(rootView, 2131232236);
      if (statText4 == null) {
        id = 2131232236;
        break missingId;
      }

      // From here on, id is set before the lookup, so a null result can break at once with id
      // already naming the missing view; for example, if rvEquity is absent, id equals
      // R.id.rvEquity and the message names that resource.
      id = R.id.rvEquity;
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // ivAvatar and tvUserName are looked up under IDs distinct from those of avatar and nameText
      // above, so the layout must contain both pairs for bind to succeed.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutWallet;
      LinearLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.layoutIntegral;
      LinearLayout layoutIntegral = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntegral == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutQrCode;
      LinearLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.layoutVipCenter;
      LinearLayout layoutVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipCenter == null) {
        break missingId;
      }

      id = R.id.layoutTestReport;
      LinearLayout layoutTestReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestReport == null) {
        break missingId;
      }

      id = R.id.layoutAllOrders;
      LinearLayout layoutAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllOrders == null) {
        break missingId;
      }

      id = R.id.layoutUnpaid;
      LinearLayout layoutUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnpaid == null) {
        break missingId;
      }

      id = R.id.layoutToShip;
      LinearLayout layoutToShip = ViewBindings.findChildViewById(rootView, id);
      if (layoutToShip == null) {
        break missingId;
      }

      id = R.id.layoutToReceive;
      LinearLayout layoutToReceive = ViewBindings.findChildViewById(rootView, id);
      if (layoutToReceive == null) {
        break missingId;
      }

      id = R.id.layoutRefund;
      LinearLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.layoutNotVip;
      LinearLayout layoutNotVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotVip == null) {
        break missingId;
      }

      id = R.id.layoutVip;
      LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      // tvBalance, tvIntegral and tvCouponCount are separate views from balanceNumber,
      // pointsNumber and couponNumber above; bind requires both sets to exist.
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.layoutNotVipTip;
      LinearLayout layoutNotVipTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotVipTip == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null; the arguments follow the
      // constructor's parameter list in order.
      return new FragmentNewMineBinding((SwipeRefreshLayout) rootView, menuItem1, menuItem2,
          menuItem3, button, menuItem4, nameText, phoneText, levelText, tagText, avatarFrame,
          avatarBadge, avatar, profileCard, scrollView, refreshLayout, ordersList, recentList,
          balanceNumber, pointsNumber, couponNumber, statText1, statText2, statText3, statText4,
          rvEquity, tvUserName, ivAvatar, layoutWallet, layoutIntegral, layoutCoupon, layoutQrCode,
          layoutVipCenter, layoutTestReport, layoutAllOrders, layoutUnpaid, layoutToShip,
          layoutToReceive, layoutRefund, rvService, layoutNotVip, layoutVip, tvBalance, tvIntegral,
          tvCouponCount, layoutNotVipTip);
    }
    // On any miss, id holds the ID of the first absent view; getResourceName converts it to its
    // full resource name, which is appended to the message of the NullPointerException thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
