/*
 * Shows an editor for the HTTP proxy address, port, account and password, and applies them to the
 * HTTP tool's global config on confirm. On creation the fields show the current global config.
 * Each edit, delete or reset then writes to the ProxyConfig singleton, and updateData redraws the
 * fields from it. Confirm reads ProxyConfig alone, checks that the port is all digits, merges a
 * new request config into the HTTP tool and closes with OK. Cancel closes without applying, but
 * ProxyConfig keeps whatever was typed.
 */
package com.brinorix.android.http_ui.proxy;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brinorix.android.behavior.Behaviors;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.GuiPiece;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.HttpTools;
import com.brinorix.android.http.config.ProxyConfig;
import com.brinorix.android.http.request.HttpRequestConfig;
import com.brinorix.android.http_ui.R;
import com.brinorix.android.log.singleton.Logs;
import com.brinorix.android.prompt_dialog.PromptCallback;
import com.brinorix.android.prompt_dialog.PromptDialog;
import com.brinorix.android.prompt_dialog.PromptRequest;

public class ProxySettingPiece extends GuiPiece implements View.OnClickListener {
    /**
     * The four value views display the proxy fields; the last three are the bottom action buttons.
     */
    private TextView ipValue, portValue, accountValue, pwdValue, tvCancel, tvReset, tvConfirm;

    @Override
    public int layout() {
        return R.layout.brinorix_http_ui_proxy_setting_piece;
    }


    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        initView();
        // initData reads the HTTP tool's global config, not ProxyConfig, so the first display can
        // differ from what Confirm would apply until a field is edited.
        initData();
        initEvent();
    }

    private void initView() {
        ipValue = findViewById(R.id.proxy_setting_ip_value);
        portValue = findViewById(R.id.proxy_setting_port_value);
        accountValue = findViewById(R.id.proxy_setting_account_value);
        pwdValue = findViewById(R.id.proxy_setting_password_value);
        tvCancel = findViewById(R.id.tv_proxy_setting_piece_cancle);
        tvReset = findViewById(R.id.tv_proxy_setting_piece_reset);
        tvConfirm = findViewById(R.id.tv_proxy_setting_piece_confirm);
    }

    private void initData() {
        // Both the tool and its global config are null-checked; if either is missing the fields
        // keep their layout defaults.
        if (HttpTools.getInstance().getHttpTool() != null && HttpTools.getInstance().getHttpTool().getGlobalConfig() != null) {
            HttpRequestConfig globalConfig = HttpTools.getInstance().getHttpTool().getGlobalConfig();
            ipValue.setText(!TextUtils.isEmpty(globalConfig.getProxyAddress()) ? globalConfig.getProxyAddress() : "");
            // The port is an int here, so an unset port typically shows as "0".
            portValue.setText(String.valueOf(globalConfig.getProxyPort()));
            accountValue.setText(!TextUtils.isEmpty(globalConfig.getProxyUserName()) ? globalConfig.getProxyUserName() : "");
            pwdValue.setText(!TextUtils.isEmpty(globalConfig.getProxyPassWord()) ? globalConfig.getProxyPassWord() : "");
        }
    }

    private void initEvent() {
        findViewById(R.id.proxy_setting_ip_icon).setOnClickListener(this);
        findViewById(R.id.proxy_setting_port_icon).setOnClickListener(this);
        findViewById(R.id.proxy_setting_account_icon).setOnClickListener(this);
        findViewById(R.id.proxy_setting_password_icon).setOnClickListener(this);
        findViewById(R.id.proxy_setting_ip_delete).setOnClickListener(this);
        findViewById(R.id.proxy_setting_port_delete).setOnClickListener(this);
        findViewById(R.id.proxy_setting_account_delete).setOnClickListener(this);
        findViewById(R.id.proxy_setting_password_delete).setOnClickListener(this);
        tvCancel.setOnClickListener(v -> remove(Result.CANCEL));
        // Reset only clears ProxyConfig and redraws; the HTTP tool's config is untouched until
        // Confirm.
        tvReset.setOnClickListener(v -> {
            ProxyConfig.getInstance().setIp("");
            ProxyConfig.getInstance().setPort("");
            ProxyConfig.getInstance().setAccount("");
            ProxyConfig.getInstance().setPassword("");
            updateData();
        });
        tvConfirm.setOnClickListener(v -> {
            try {
                HttpRequestConfig.Builder builder = new HttpRequestConfig.Builder();
                builder.proxyAddress(ProxyConfig.getInstance().getIp());
                // The port is validated before parsing; failure shows a toast and returns early,
                // leaving the piece open.
                if (!isNumeric(ProxyConfig.getInstance().getPort())) {
                    Toast.makeText(getContext(), "配置错误，代理服务器端口值不是整数!!!", Toast.LENGTH_LONG).show();
                    return;
                }
                // Digits alone can still overflow an int, for example "99999999999"; parseInt then
                // throws and the catch below reports failure instead of closing.
                builder.proxyPort(Integer.parseInt(ProxyConfig.getInstance().getPort()));
                builder.proxyUserName(ProxyConfig.getInstance().getAccount());
                builder.proxyPassWord(ProxyConfig.getInstance().getPassword());
                // Only the proxy fields are set on this builder, and mergeConfig folds them into
                // the existing global config.
                HttpTools.getInstance().getHttpTool().mergeConfig(builder.build());
                Logs.get().i(String.format("配置网络代理成功===代理服务器地址：%s，代理服务器端口：%s", ProxyConfig.getInstance().getIp(), ProxyConfig.getInstance().getPort()));

                // The behavior record, which includes address, port and account, is written on a
                // background thread so the click handler does not wait for it.
                Executors.getInstance().background(() -> Behaviors.getInstance().insert("编辑", String.format("配置代理服务器, 地址: %s, 端口: %s, 账号: %s", ProxyConfig.getInstance().getIp(), ProxyConfig.getInstance().getPort(), ProxyConfig.getInstance().getAccount())));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "配置网络代理失败!!!", Toast.LENGTH_LONG).show();
                return;
            }
            // Reached only when validation passed and nothing threw, so OK means the proxy was
            // applied.
            remove(Result.OK);
        });
    }

    private void updateData() {
        ipValue.setText(!TextUtils.isEmpty(ProxyConfig.getInstance().getIp()) ? ProxyConfig.getInstance().getIp() : "");
        // An empty port is shown as "0", but ProxyConfig still holds "" and Confirm will reject it
        // as non-numeric.
        portValue.setText(!TextUtils.isEmpty(ProxyConfig.getInstance().getPort()) ? ProxyConfig.getInstance().getPort() : "0");
        accountValue.setText(!TextUtils.isEmpty(ProxyConfig.getInstance().getAccount()) ? ProxyConfig.getInstance().getAccount() : "");
        pwdValue.setText(!TextUtils.isEmpty(ProxyConfig.getInstance().getPassword()) ? ProxyConfig.getInstance().getPassword() : "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.proxy_setting_ip_icon) {
            showEdit(1);
        } else if (id == R.id.proxy_setting_port_icon) {
            showEdit(2);
        } else if (id == R.id.proxy_setting_account_icon) {
            showEdit(3);
        } else if (id == R.id.proxy_setting_password_icon) {
            showEdit(4);
        } else if (id == R.id.proxy_setting_ip_delete) {
            ProxyConfig.getInstance().setIp("");
            updateData();
        } else if (id == R.id.proxy_setting_port_delete) {
            ProxyConfig.getInstance().setPort("");
            updateData();
        } else if (id == R.id.proxy_setting_account_delete) {
            ProxyConfig.getInstance().setAccount("");
            updateData();
        } else if (id == R.id.proxy_setting_password_delete) {
            ProxyConfig.getInstance().setPassword("");
            updateData();
        }
    }


    // type: 1 address, 2 port, 3 account, 4 password
    private void showEdit(int type) {
        // Title and hint use the same prompt text, chosen by type.
        PromptRequest request = PromptRequest.create().title(getTitle(type)).hint(getTitle(type)).build();
        PromptDialog.show(request, new PromptCallback() {
            @Override
            public void onPromptConfirm(String text) {
                // The confirmed text is stored unchecked; the port is only validated when Confirm
                // is pressed.
                switch (type) {
                    case 1:
                        ProxyConfig.getInstance().setIp(text);
                        updateData();
                        break;
                    case 2:
                        ProxyConfig.getInstance().setPort(text);
                        updateData();
                        break;
                    case 3:
                        ProxyConfig.getInstance().setAccount(text);
                        updateData();
                        break;
                    case 4:
                        ProxyConfig.getInstance().setPassword(text);
                        updateData();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPromptCancel() {

            }
        }, getBox());
    }

    /**
     * Returns true only for a non-empty string made entirely of digits: "8080" passes, while "",
     * "-1" and " 80" fail.
     */
    private boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unknown types yield an empty title, so the prompt would show no title or hint.
     */
    private String getTitle(int type) {
        String title = "";
        switch (type) {
            case 1:
                title = "请输入代理服务器地址";
                break;
            case 2:
                title = "请输入代理服务器端口";
                break;
            case 3:
                title = "请输入代理服务器账号";
                break;
            case 4:
                title = "请输入代理服务器密码";
                break;
            default:
                break;
        }
        return title;
    }
}
