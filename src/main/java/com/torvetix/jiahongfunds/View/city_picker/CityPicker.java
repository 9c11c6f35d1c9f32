/*
 * Shows a bottom dialog where the user picks a province, then a city, then a county, from lists
 * fetched from the server and shown in one RecyclerView. builder creates the dialog and its views
 * and must run before show, setCancelable or setCanceledOnTouchOutside. Each tap on a list item
 * fills the next empty level and requests the children of that pick. Tapping a title view clears
 * that level and those below it, then reloads its list. Every load bumps loadSeq, and a response
 * replaces the list only if no later load has started; itemsLevel then records which level the
 * list holds. After the county is chosen, the listener receives all three picks and the dialog
 * closes.
 */
package com.torvetix.jiahongfunds.View.city_picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class CityPicker {
    private final Context context;
    /**
     * Default display, used only to make the dialog content as wide as the screen.
     */
    private final Display display;
    private Dialog dialog;
    /**
     * Picks from the top down. A lower level is only set while the one above it is set, because
     * each tap fills the first null level.
     */
    private CityResponseDto selectedProvince,selectedCity,selectedTown;
    /**
     * Level whose items the list now shows (-1 before any load), and the number of the latest load.
     */
    private int itemsLevel = -1, loadSeq;
    /**
     * One list serves all three levels; each load replaces its items.
     */
    private RecyclerView province;
    private TextView selectedProvinceView, selectedCityView, selectedTownView;
    private final com.torvetix.jiahongfunds.View.city_picker.CityAdapter provinceAdapter;
    public CityPicker(Context context) {
        this.context = context;
        provinceAdapter = new com.torvetix.jiahongfunds.View.city_picker.CityAdapter();
        // Item taps go through onClickThis, which decides which level the tapped item fills.
        provinceAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<CityResponseDto>() {
            @Override
            public void onClickItem(int position, CityResponseDto viewModel) {
               onClickThis(viewModel);
            }
        });

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
    }

    /**
     * Sends a tap to the first level not yet chosen. Once all three are set, further taps are
     * ignored, as are taps while the list still shows another level.
     */
    private void onClickThis(CityResponseDto cityResponseDto){
        // Example: after a province is tapped, currentLevel becomes 1, but the list still holds
        // provinces (itemsLevel 0) until the city list arrives. A quick second tap on a province
        // is therefore dropped instead of being taken as a city.
        if (itemsLevel != currentLevel()) {
            return;
        }
        if (selectedProvince == null) {
            onClickProvince(cityResponseDto);
        }else if(selectedCity == null){
            onClickCity(cityResponseDto);
        }else if(selectedTown == null){
            onClickTown(cityResponseDto);
        }
    }

    private int currentLevel() {
        // Counts the picks made so far, from 0 with nothing chosen to 3 with all three chosen.
        return selectedProvince == null ? 0 : selectedCity == null ? 1 : selectedTown == null ? 2 : 3;
    }

    private void onClickProvince(CityResponseDto province) {
        // The pick is stored before updateTitleLayout and getCity because both read it; getCity
        // uses it as the parent of its request.
        selectedProvince = province;
        updateTitleLayout();
        getCity();
    }

    private void onClickCity(CityResponseDto city) {
        this.selectedCity = city;
        updateTitleLayout();
        getTown();
    }

    private void onClickTown(CityResponseDto town) {
        this.selectedTown = town;
        updateTitleLayout();
        // The listener receives three non-null picks; the dialog closes whether or not a listener
        // is set.
        if (onCitySelectedListener != null) {
            onCitySelectedListener.onCitySelected(selectedProvince, selectedCity, selectedTown);
        }
        dialog.dismiss();
    }

    public com.torvetix.jiahongfunds.View.city_picker.CityPicker builder() {
        // Inflated without a root, so the minimum width set below is what makes the content span
        // the screen.
        View view = LayoutInflater.from(context).inflate(
                R.layout.city_picker, null);

        // 设置宽度
        view.setMinimumWidth(display.getWidth());

        selectedProvinceView = view.findViewById(R.id.selected_province);
        selectedCityView = view.findViewById(R.id.selected_city);
        selectedTownView = view.findViewById(R.id.selected_town);
        province = view.findViewById(R.id.province);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.dialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Bottom and left gravity with zero offsets anchor the dialog to the bottom-left corner of
        // the screen.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        province.setAdapter(provinceAdapter);
        province.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // 取消按钮
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        selectedProvinceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All picks are cleared before updateTitleLayout, so it resets the province label
                // and hides the city and county views; getProvince then reloads the top level.
                selectedCity = null;
                selectedTown = null;
                selectedProvince = null;
                updateTitleLayout();
                getProvince();
            }
        });
        selectedCityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The province pick is kept, so getCity reloads the cities of the same province.
                selectedCity = null;
                selectedTown = null;
                updateTitleLayout();
                getCity();
            }
        });
        selectedTownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the county is cleared; getTown reloads the counties of the kept city.
                selectedTown = null;
                updateTitleLayout();
                getTown();
            }
        });
        return this;
    }

    private void updateTitleLayout() {
        // A level without a pick shows its placeholder label, and views for levels below an
        // unpicked one are hidden. Only the next level to choose and the levels above it stay
        // visible.
        if (selectedProvince == null) {
            selectedProvinceView.setText("省");
            selectedCityView.setVisibility(View.GONE);
            selectedTownView.setVisibility(View.GONE);
        }else{
            selectedProvinceView.setText(selectedProvince.getName());
            selectedCityView.setVisibility(View.VISIBLE);
            if(selectedCity == null){
                selectedCityView.setText("市");
                selectedTownView.setVisibility(View.GONE);
            }else{
                selectedCityView.setText(selectedCity.getName());
                selectedTownView.setVisibility(View.VISIBLE);
                if(selectedTown==null){
                    selectedTownView.setText("县（区）");
                }else{
                    selectedTownView.setText(selectedTown.getName());
                }
            }
        }
    }

    public com.torvetix.jiahongfunds.View.city_picker.CityPicker setCancelable(boolean cancel) {
        // Needs builder to have created the dialog first.
        dialog.setCancelable(cancel);
        return this;
    }

    public com.torvetix.jiahongfunds.View.city_picker.CityPicker setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
        // Set after show so the window spans the screen width, with a height that fits its
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The province list is requested again on every show.
        getProvince();
    }

    private void getProvince(){
        // Example: show starts load 1 for provinces, and tapping a province starts load 2 for its
        // cities. If the province title is tapped before those arrive, load 3 starts, so the city
        // response finds seq 2 against loadSeq 3 and is dropped.
        final int seq = ++loadSeq;
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Response<List<CityResponseDto>> listResponse;
                // Runs on the network executor. The path ending in 0 requests the top level, and
                // the Authorization header is left off.
                listResponse = HttpUtil.getList(HttpRequest.create().url("/dev-api/comm/dict/areaList/0").excludeHeader("Authorization").build(),CityResponseDto.class);
                // Only code 200 updates the list. Any other code shows the response message as a
                // toast and leaves the list and itemsLevel as they were.
                if (listResponse.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // Compared on the UI thread; any load begun after this one makes seq
                            // stale, and its result is discarded.
                            if (seq != loadSeq) {
                                return;
                            }
                            provinceAdapter.setItems(listResponse.getData());
                            // itemsLevel changes together with the items, so onClickThis accepts
                            // taps only once the list really holds provinces.
                            itemsLevel = 0;
                            provinceAdapter.notifyDataSetChanged();
                        }
                    });
                }else{
                    ToastUtils.showToast(context,listResponse.getMsg());
                }
            }
        });
    }

    private void getCity(){
        final int seq = ++loadSeq;
        // The province is captured now, so the request uses the pick that started it even if the
        // selection changes before the network task runs. For example, a province with id 11 gives
        // a path ending in areaList/11.
        final CityResponseDto parent = selectedProvince;
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Response<List<CityResponseDto>> listResponse;
                listResponse = HttpUtil.getList(HttpRequest.create().url("/dev-api/comm/dict/areaList/"+parent.getId()).excludeHeader("Authorization").build(),CityResponseDto.class);
                if (listResponse.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (seq != loadSeq) {
                                return;
                            }
                            provinceAdapter.setItems(listResponse.getData());
                            // Marks the list as holding cities, which onClickThis matches against
                            // currentLevel 1.
                            itemsLevel = 1;
                            provinceAdapter.notifyDataSetChanged();
                        }
                    });
                }else{
                    ToastUtils.showToast(context,listResponse.getMsg());
                }
            }
        });
    }

    private void getTown(){
        final int seq = ++loadSeq;
        // Captures the city whose counties are requested, as getCity does for the province.
        final CityResponseDto parent = selectedCity;
        Executors.getInstance().network(new Runnable() {
            @Override
            public void run() {
                Response<List<CityResponseDto>> listResponse;
                listResponse = HttpUtil.getList(HttpRequest.create().url("/dev-api/comm/dict/areaList/" + parent.getId()).excludeHeader("Authorization").build(), CityResponseDto.class);
                if (listResponse.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (seq != loadSeq) {
                                return;
                            }
                            provinceAdapter.setItems(listResponse.getData());
                            // Marks the list as holding counties, matched against currentLevel 2.
                            itemsLevel = 2;
                            provinceAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    ToastUtils.showToast(context, listResponse.getMsg());
                }
            }
        });
    }

    public com.torvetix.jiahongfunds.View.city_picker.CityPicker setOnCitySelectedListener(OnCitySelectedListener onCitySelectedListener) {
        // Returns this so it can be chained with the other setters.
        this.onCitySelectedListener = onCitySelectedListener;
        return this;
    }

    private OnCitySelectedListener onCitySelectedListener;
    public interface OnCitySelectedListener{
        void onCitySelected(CityResponseDto selectedProvince,CityResponseDto selectedCity,CityResponseDto selectedTown);
    }

    public enum SheetItemColor {
        /**
         * Each constant holds a color string in hex form.
         */
        Blue("#037BFF"), Red("#FD4A2E"), Black("#333333");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are single shared instances, so this changes the string for every user of
         * the constant.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
