/*
 * Walks the user through three levels of region choice, province, then city, then town, in one
 * RecyclerView whose single adapter is refilled at each level. The level a row click belongs to is
 * decided only by which of the three selections is still null, and the header views show the
 * chosen names and let the user step back to a level. The province tree is fetched once over HTTP
 * and cached in a static field shared by all pickers; cities and towns are never fetched but read
 * from that tree by the stored click positions. Lookups run on the background executor and adapter
 * changes are posted back to the UI executor. show() must run first, since it adds the picker and
 * loads the first level.
 */
package com.torvetix.jiahongfunds.View.CityPicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.CityResponseDto;
import com.torvetix.jiahongfunds.Dto.CityResponseItemDto;
import com.torvetix.jiahongfunds.Dto.DistrictResponseItemDto;
import com.torvetix.jiahongfunds.Dto.ProvinceResponseDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.TownResponseItemDto;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.CityPickerBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class CityPicker extends BaseViewPiece<CityPickerBinding> {
    /**
     * Cached province tree, kept for the whole process and shared by every instance; null or empty
     * means it still has to be fetched, and getCity and getTown index straight into it.
     */
    private static List<ProvinceResponseDto> provinces;
    /**
     * One adapter serves all three levels; each level replaces its items wholesale with setItems
     * followed by notifyDataSetChanged.
     */
    private final CityAdapter provinceAdapter = new CityAdapter();
    private RecyclerView province;
    /**
     * The three selections act as the picker's state: they are set in the order province, city,
     * town, and cleared from some level downward.
     */
    private CityResponseDto selectedProvince;
    private CityResponseDto selectedCity;
    private CityResponseDto selectedTown;
    /**
     * Positions are indexes into the cached tree, not into a separate list; this works because the
     * make*Items methods keep the tree's order, so row 3 of the city list is child 3 of the chosen
     * province.
     */
    private int selectedProvincePosition;
    private int selectedCityPosition;
    private int selectedTownPosition;
    private OnCitySelectedListener onCitySelectedListener;
    private TextView selectedProvinceView;
    private TextView selectedCityView;
    private TextView selectedTownView;

    public CityPicker(Context context) {
        // Registered once; clicks on every level's rows arrive here and are routed by onClickThis.
        provinceAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<CityResponseDto>() {
            @Override
            public void onClickItem(int position, CityResponseDto viewModel) {
                onClickThis(position, viewModel);
            }
        });
    }

    /**
     * Routes by the first selection still null: with no province the click picks a province, with
     * a province but no city it picks a city, and so on. Once all three are set a click does
     * nothing, though onClickTown removes the picker at that point.
     */
    private void onClickThis(int position, CityResponseDto viewModel) {

        if (selectedProvince == null) {
            onClickProvince(position, viewModel);
        } else if (selectedCity == null) {
            onClickCity(position, viewModel);
        } else if (selectedTown == null) {
            onClickTown(position, viewModel);
        }
    }

    private void onClickProvince(int position, CityResponseDto viewModel) {
        selectedProvincePosition = position;
        selectedProvince = viewModel;
        // The header is updated before the next level loads, so the chosen name and the next
        // level's placeholder label show while getCity runs in the background.
        updateTitleLayout();

        getCity();
    }

    private void onClickCity(int position, CityResponseDto viewModel) {
        selectedCityPosition = position;
        selectedCity = viewModel;
        updateTitleLayout();

        getTown();
    }

    private void onClickTown(int position, CityResponseDto viewModel) {
        selectedTownPosition = position;
        selectedTown = viewModel;
        // Final level: the listener, if any, gets all three selections, each non-null here, and
        // then the picker takes itself off screen.
        updateTitleLayout();
        if (onCitySelectedListener != null) {
            onCitySelectedListener.onCitySelected(selectedProvince, selectedCity, selectedTown);
        }
        remove();
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        // These lookups read view, so they come after super.onCreateView.
        selectedProvinceView = view.findViewById(R.id.selected_province);
        selectedCityView = view.findViewById(R.id.selected_city);
        selectedTownView = view.findViewById(R.id.selected_town);

        province = view.findViewById(R.id.province);
        province.setAdapter(provinceAdapter);
        province.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });

        selectedProvinceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to the first level clears every selection so the next click is routed
                // to onClickProvince; getProvince reuses the cache and makes no request once
                // provinces are loaded.
                selectedProvince = null;
                selectedCity = null;
                selectedTown = null;
                updateTitleLayout();

                getProvince();
            }
        });

        selectedCityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the province and its stored position, so getCity rebuilds the same
                // province's city list.
                selectedCity = null;
                selectedTown = null;
                updateTitleLayout();

                getCity();
            }
        });

        selectedTownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps province and city, rebuilding the town list from the stored positions.
                selectedTown = null;
                updateTitleLayout();

                getTown();
            }
        });

    }

    /**
     * Shows the chosen name for each set level, a placeholder label for the first unset level, and
     * hides the levels below it. Example: province set and city null gives the province name, the
     * city placeholder and a hidden town view.
     */
    private void updateTitleLayout() {
        if (selectedProvince == null) {
            selectedProvinceView.setText("省");
            selectedCityView.setVisibility(View.GONE);
            selectedTownView.setVisibility(View.GONE);
        } else {
            selectedProvinceView.setText(selectedProvince.getName());
            selectedCityView.setVisibility(View.VISIBLE);

            if (selectedCity == null) {
                selectedCityView.setText("市");
                selectedTownView.setVisibility(View.GONE);
            } else {
                selectedCityView.setText(selectedCity.getName());
                selectedTownView.setVisibility(View.VISIBLE);

                if (selectedTown == null) {
                    selectedTownView.setText("县（区）");
                } else {
                    selectedTownView.setText(selectedTown.getName());
                }
            }
        }
    }

    public void show() {
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                // getProvince runs only after the picker has been added, in the same UI runnable.
                Boxes.getInstance().add(CityPicker.this);
                getProvince();
            }
        });
    }

    private void getProvince() {
        // The loading dialog appears only when a fetch is needed; a cached tree skips straight to
        // filling the adapter.
        if (provinces == null || provinces.size() == 0) {
            DialogUtil.show(getContext());
        }

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Checked again on the background thread; on a code other than 200 the server
                // message is toasted and the cache stays as it was.
                if (provinces == null || provinces.size() == 0) {
                    HttpRequest httpRequest = HttpRequest.create().url("/h5/api/dict/addr/areaTreeList").build();
                    Response response = HttpUtil.getList(httpRequest , ProvinceResponseDto.class);
                    if (response.getCode() == 200) {
                        // Unchecked cast: the data from HttpUtil.getList is taken to be a list of
                        // ProvinceResponseDto.
                        provinces = (List<ProvinceResponseDto>) response.getData();
                    } else {
                        Toast.getInstance().show(response.getMsg());
                    }
                }

                // Hidden on every path, including when no request was made and no dialog was
                // shown.
                DialogUtil.hide(getContext());

                // An empty or failed load leaves the adapter showing whatever it held before.
                if (provinces != null && provinces.size() > 0) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            provinceAdapter.setItems(makeProvinceItems(provinces));
                            provinceAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        });
    }

    /**
     * Each make*Items method flattens one level of the tree into CityResponseDto rows of name,
     * code and parent code, in the same order as the input.
     */
    private List<CityResponseDto> makeProvinceItems(List<ProvinceResponseDto> responseDtos) {
        List<CityResponseDto> items = new ArrayList<>();

        for (ProvinceResponseDto responseDto : responseDtos) {
            items.add(new CityResponseDto(responseDto.getName(), responseDto.getCode(), responseDto.getParentCode()));
        }

        return items;
    }

    private List<CityResponseDto> makeCityItems(List<CityResponseItemDto> responseDtos) {
        List<CityResponseDto> items = new ArrayList<>();

        for (CityResponseItemDto responseDto : responseDtos) {
            items.add(new CityResponseDto(responseDto.getName(), responseDto.getCode(), responseDto.getParentCode()));
        }
        return items;
    }

    private List<CityResponseDto> makeTownItems(List<TownResponseItemDto> responseDtos) {
        List<CityResponseDto> items = new ArrayList<>();

        for (TownResponseItemDto responseDto : responseDtos) {
            items.add(new CityResponseDto(responseDto.getName(), responseDto.getCode(), responseDto.getParentCode()));
        }
        return items;
    }

    private List<CityResponseDto> makeDistrictItems(List<DistrictResponseItemDto> responseDtos) {
        List<CityResponseDto> items = new ArrayList<>();

        for (DistrictResponseItemDto responseDto : responseDtos) {
            items.add(new CityResponseDto(responseDto.getName(), responseDto.getCode(), responseDto.getParentCode()));
        }
        return items;
    }

    private void getCity() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // No request here: the cities come from the chosen province's child list in the
                // cache, which must already be loaded.
                ProvinceResponseDto responseDto = provinces.get(selectedProvincePosition);
                final List<CityResponseDto> items = makeCityItems(responseDto.getChildList());
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        provinceAdapter.setItems(items);
                        provinceAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void getTown() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Two indexes deep: the province by selectedProvincePosition, then its city by
                // selectedCityPosition, whose child list holds the towns.
                ProvinceResponseDto responseDto = provinces.get(selectedProvincePosition);
                CityResponseItemDto cityDto = responseDto.getChildList().get(selectedCityPosition);
                final List<CityResponseDto> items = makeTownItems(cityDto.getChildList());

                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        provinceAdapter.setItems(items);
                        provinceAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    public CityPicker setCancelable(boolean cancel) {
        return this;
    }

    public CityPicker setCanceledOnTouchOutside(boolean cancel) {
        return this;
    }

    /**
     * The listener is called only from onClickTown, after all three levels are chosen.
     */
    public CityPicker setOnCitySelectedListener(OnCitySelectedListener onCitySelectedListener) {
        this.onCitySelectedListener = onCitySelectedListener;

        return this;
    }

    public CityPicker builder() {
        return this;
    }

    @Override
    protected Class<CityPickerBinding> getBindingClass() {
        return CityPickerBinding.class;
    }

    @Override
    protected String getTitle() {
        return "选择城市";
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    public interface OnCitySelectedListener {
        void onCitySelected(CityResponseDto province, CityResponseDto city, CityResponseDto town);
    }

    /**
     * Each constant carries a hex color string; setName changes that value for every user of the
     * constant, since enum constants are single shared objects.
     */
    public enum SheetItemColor {
        Blue("#037BFF"),
        Red("#FD4A2E"),
        Black("#333333");
        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
