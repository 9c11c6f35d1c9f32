/*
 * Holds direct references to the views of the fragment_user_new layout, so callers do not repeat
 * id lookups. A caller either calls inflate, which inflates the layout and passes the result to
 * bind, or calls bind on a view that is already inflated. bind looks up each required id beneath
 * the root in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. Only when every id is found does it build the object through the private
 * constructor. The fields are public and final, so they stay tied to the views found at bind time.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private; each one holds one root
 * and one reference for each required child id.
 */
public final class FragmentUserNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it receives to ConstraintLayout, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view: bind passes the view
   * found under R.id.bottom to FragmentHomeBottom2Binding.bind and stores what that returns.
   */
  @NonNull
  public final FragmentHomeBottom2Binding bottom;

  @NonNull
  public final TextView kehuleibie;

  @NonNull
  public final TextView kehuzhuangtai;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout21;

  @NonNull
  public final LinearLayout layout22;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final LinearLayout menuDingtouguanli;

  /**
   * The menu fields mix ConstraintLayout and LinearLayout. Each declared type must match the
   * element type in the layout, because the result of findChildViewById is assigned to these types
   * without a check, and a mismatch surfaces in bind as ClassCastException.
   */
  @NonNull
  public final ConstraintLayout menuFengxianpingce;

  @NonNull
  public final LinearLayout menuFenhongjilu;

  @NonNull
  public final LinearLayout menuJiaoyijilu;

  @NonNull
  public final ConstraintLayout menuKehujingli;

  @NonNull
  public final ConstraintLayout menuWodezixuan;

  @NonNull
  public final ConstraintLayout menuXiangguanxieyi;

  @NonNull
  public final ConstraintLayout menuYaoqing;

  @NonNull
  public final ConstraintLayout menuYinhangka;

  @NonNull
  public final LinearLayout menuYitou;

  @NonNull
  public final ConstraintLayout menuYouhuiquan;

  @NonNull
  public final ConstraintLayout menuZichanzhengming;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ImageView riskImageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView userInvestLevel;

  @NonNull
  public final LinearLayout userNameInfo;

  @NonNull
  public final TextView username;

  /**
   * Stores the views bind has already resolved, unchanged and without checks of its own, so the
   * non-null promise on every field depends entirely on bind's lookups.
   */
  private FragmentUserNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull FragmentHomeBottom2Binding bottom,
      @NonNull TextView kehuleibie, @NonNull TextView kehuzhuangtai,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout21, @NonNull LinearLayout layout22,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull TextView loginTextView, @NonNull LinearLayout menuDingtouguanli,
      @NonNull ConstraintLayout menuFengxianpingce, @NonNull LinearLayout menuFenhongjilu,
      @NonNull LinearLayout menuJiaoyijilu, @NonNull ConstraintLayout menuKehujingli,
      @NonNull ConstraintLayout menuWodezixuan, @NonNull ConstraintLayout menuXiangguanxieyi,
      @NonNull ConstraintLayout menuYaoqing, @NonNull ConstraintLayout menuYinhangka,
      @NonNull LinearLayout menuYitou, @NonNull ConstraintLayout menuYouhuiquan,
      @NonNull ConstraintLayout menuZichanzhengming, @NonNull TextView numberTextView,
      @NonNull ImageView riskImageView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout settingLayout, @NonNull TextView userInvestLevel,
      @NonNull LinearLayout userNameInfo, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bottom = bottom;
    this.kehuleibie = kehuleibie;
    this.kehuzhuangtai = kehuzhuangtai;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout21 = layout21;
    this.layout22 = layout22;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.loginTextView = loginTextView;
    this.menuDingtouguanli = menuDingtouguanli;
    this.menuFengxianpingce = menuFengxianpingce;
    this.menuFenhongjilu = menuFenhongjilu;
    this.menuJiaoyijilu = menuJiaoyijilu;
    this.menuKehujingli = menuKehujingli;
    this.menuWodezixuan = menuWodezixuan;
    this.menuXiangguanxieyi = menuXiangguanxieyi;
    this.menuYaoqing = menuYaoqing;
    this.menuYinhangka = menuYinhangka;
    this.menuYitou = menuYitou;
    this.menuYouhuiquan = menuYouhuiquan;
    this.menuZichanzhengming = menuZichanzhengming;
    this.numberTextView = numberTextView;
    this.riskImageView = riskImageView;
    this.scrollView = scrollView;
    this.settingLayout = settingLayout;
    this.userInvestLevel = userInvestLevel;
    this.userNameInfo = userNameInfo;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller has to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, and the view is added separately only when asked. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and fails fast on the first one that is absent; the
   * order of the lookups below decides which id gets reported when several are missing.
   */
  @NonNull
  public static FragmentUserNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the throw after it while id still holds the
    // id just tried; reaching the return at the end of the block means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup, never after, so it names the failing view when the
      // block is left.
      id = R.id.avatar_view;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom view goes to its own binding straight away, so any exception thrown by that
      // call propagates before the remaining ids are checked.
      FragmentHomeBottom2Binding bottomBinding = FragmentHomeBottom2Binding.bind(bottom);

      id = R.id.kehuleibie;
      TextView kehuleibie = ViewBindings.findChildViewById(rootView, id);
      if (kehuleibie == null) {
        break missingId;
      }

      id = R.id.kehuzhuangtai;
      TextView kehuzhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (kehuzhuangtai == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout21;
      LinearLayout layout21 = ViewBindings.findChildViewById(rootView, id);
      if (layout21 == null) {
        break missingId;
      }

      id = R.id.layout22;
      LinearLayout layout22 = ViewBindings.findChildViewById(rootView, id);
      if (layout22 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.menu_dingtouguanli;
      LinearLayout menuDingtouguanli = ViewBindings.findChildViewById(rootView, id);
      if (menuDingtouguanli == null) {
        break missingId;
      }

      id = R.id.menu_fengxianpingce;
      ConstraintLayout menuFengxianpingce = ViewBindings.findChildViewById(rootView, id);
      if (menuFengxianpingce == null) {
        break missingId;
      }

      id = R.id.menu_fenhongjilu;
      LinearLayout menuFenhongjilu = ViewBindings.findChildViewById(rootView, id);
      if (menuFenhongjilu == null) {
        break missingId;
      }

      id = R.id.menu_jiaoyijilu;
      LinearLayout menuJiaoyijilu = ViewBindings.findChildViewById(rootView, id);
      if (menuJiaoyijilu == null) {
        break missingId;
      }

      id = R.id.menu_kehujingli;
      ConstraintLayout menuKehujingli = ViewBindings.findChildViewById(rootView, id);
      if (menuKehujingli == null) {
        break missingId;
      }

      id = R.id.menu_wodezixuan;
      ConstraintLayout menuWodezixuan = ViewBindings.findChildViewById(rootView, id);
      if (menuWodezixuan == null) {
        break missingId;
      }

      id = R.id.menu_xiangguanxieyi;
      ConstraintLayout menuXiangguanxieyi = ViewBindings.findChildViewById(rootView, id);
      if (menuXiangguanxieyi == null) {
        break missingId;
      }

      id = R.id.menu_yaoqing;
      ConstraintLayout menuYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (menuYaoqing == null) {
        break missingId;
      }

      id = R.id.menu_yinhangka;
      ConstraintLayout menuYinhangka = ViewBindings.findChildViewById(rootView, id);
      if (menuYinhangka == null) {
        break missingId;
      }

      id = R.id.menu_yitou;
      LinearLayout menuYitou = ViewBindings.findChildViewById(rootView, id);
      if (menuYitou == null) {
        break missingId;
      }

      id = R.id.menu_youhuiquan;
      ConstraintLayout menuYouhuiquan = ViewBindings.findChildViewById(rootView, id);
      if (menuYouhuiquan == null) {
        break missingId;
      }

      id = R.id.menu_zichanzhengming;
      ConstraintLayout menuZichanzhengming = ViewBindings.findChildViewById(rootView, id);
      if (menuZichanzhengming == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.risk_image_view;
      ImageView riskImageView = ViewBindings.findChildViewById(rootView, id);
      if (riskImageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.user_invest_level;
      TextView userInvestLevel = ViewBindings.findChildViewById(rootView, id);
      if (userInvestLevel == null) {
        break missingId;
      }

      id = R.id.user_name_info;
      LinearLayout userNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (userNameInfo == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has passed, so a
      // missing child is reported ahead of a wrong root type.
      return new FragmentUserNewBinding((ConstraintLayout) rootView, avatarView, bottomBinding,
          kehuleibie, kehuzhuangtai, layout1, layout2, layout21, layout22, layout3, layout4,
          loginTextView, menuDingtouguanli, menuFengxianpingce, menuFenhongjilu, menuJiaoyijilu,
          menuKehujingli, menuWodezixuan, menuXiangguanxieyi, menuYaoqing, menuYinhangka,
          menuYitou, menuYouhuiquan, menuZichanzhengming, numberTextView, riskImageView, scrollView,
          settingLayout, userInvestLevel, userNameInfo, username);
    }
    // getResourceName turns the numeric id into package:type/entry form; a missing username view,
    // for example, gives a message ending in id/username. An id unknown to these resources makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see a NullPointerException, not a dedicated exception type, when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
