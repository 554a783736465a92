/*
 * Wraps an asynchronous HTTP service for card binding: it sends an SMS code, fetches and orders
 * the bind steps for an area, authenticates, binds a card, changes a password and gets a pay
 * token. Each public method logs the request, passes the stored app id and enqueues one call on
 * the service built in the constructor. Most replies are checked in the same order: HTTP status
 * first, then a body code equal to "success", then the value. Each branch reports to the caller
 * once through Callback.onResult with a success flag, a value, an error message and any exception.
 * A static field holds the most recently constructed binder for getInstance.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class BankCardBinder {

    /**
     * Set by every constructor call, so getInstance returns null before the first construction and
     * the latest binder after several.
     */
    private static BankCardBinder instance;
    private NpayLogger logger;
    private ApiService apiService;
    /**
     * Sent with every request, either as a call argument or as the app_id form field.
     */
    private String appId;

    /**
     * Any exception from the factory propagates before instance is assigned, which leaves the
     * previously stored binder in place.
     */
    public BankCardBinder(Context context, String appId, String baseUrl) throws Exception {
        this.logger = new NpayLogger(BankCardBinder.class);

        ApiClientFactory apiClientFactory = ApiClientFactory.getInstance(context, baseUrl);
        this.apiService = apiClientFactory.create(ApiService.class);
        this.appId = appId;

        instance = this;
    }

    public static BankCardBinder getInstance() {
        return instance;
    }

    /*
        请求成功时第一个参数为 true：第二个参数为空表示发送成功，非空表示发送失败，内容是失败原因。
        请求失败时第一个参数为 false，失败原因在第三个参数中。
     */
    public void sendVerifyCode(final Callback<String> callback, String tel) {
        logger.info("向手机 %s 发送验证码...", tel);

        apiService.sendSms(appId, tel).enqueue(new ResponseCallback<ApiResponseBody>() {
            @Override
            public void onResponse(ApiCall<ApiResponseBody> call, ApiResponse<ApiResponseBody> response) {
                logger.verbose(response);
                if (response.isSuccessful()) {
                    ApiResponseBody responseBody = response.body();
                    // Only the exact literal "success" counts; any other code, including null, is
                    // treated as a business failure.
                    if ("success".equals(responseBody.getCode())) {
                        callback.onResult(true, null, null, null);
                    } else {
                        logger.warning(responseBody.getMessage());
                        // Unlike the other methods, a business failure keeps the flag true and
                        // puts the server message in the value slot. Callers must test the value
                        // to tell a sent code from a refused one.
                        callback.onResult(true, responseBody.getMessage(), null, null);
                    }
                } else {
                    logger.formatWarning("HTTP Code = %d, HTTP Message = %s", response.code(), response.message());
                    // An HTTP error passes the status text as the error message, with no
                    // exception.
                    callback.onResult(false, null, response.message(), null);
                }
            }

            @Override
            public void onFailure(ApiCall<ApiResponseBody> call, Throwable exception) {
                logger.error(exception);
                // Network or conversion failures pass the exception message, which may be null,
                // together with the exception itself.
                callback.onResult(false, null, exception.getMessage(), exception);
            }
        });
    }

    /*
        查询绑卡步骤，成功时返回按顺序排列的步骤列表，失败时失败原因在第三个参数中。
    */
    public void getBindSteps(final Callback<List<FormStep>> callback, final String areaCode) {
        logger.info("获取医保区域 %s 的绑卡流程...", areaCode);

        apiService.getRnameConfig(appId, areaCode).enqueue(new ResponseCallback<ProcessResponse>() {
            @Override
            public void onResponse(ApiCall<ProcessResponse> call, ApiResponse<ProcessResponse> response) {
                logger.verbose(response);

                if (!response.isSuccessful()) {
                    logger.formatWarning("HTTP Code = %d, HTTP Message = %s", response.code(), response.message());
                    callback.onResult(false, null, response.message(), null);
                    return;
                }

                ProcessResponse processResponse = response.body();

                if (!"success".equals(processResponse.getCode())) {
                    logger.warning(processResponse.getMessage());
                    callback.onResult(false, null, processResponse.getMessage(), null);
                    return;
                }

                BindConfigResponse bindConfigResp = processResponse.getValue();
                // A missing value and an empty step list both give the same user-facing message,
                // so the callback cannot tell them apart.
                if (bindConfigResp == null) {
                    logger.formatWarning("区域 %s 未配置绑卡流程, Response = %s", areaCode, processResponse);
                    callback.onResult(false, null, "所选地区未配置绑卡流程", null);
                    return;
                }

                List<FormStep> steps = bindConfigResp.getSteps();
                if (steps == null || steps.isEmpty()) {
                    logger.formatWarning("区域 %s 未配置绑卡流程, Response = %s", areaCode, processResponse);
                    callback.onResult(false, null, "所选地区未配置绑卡流程", null);
                    return;
                }

                // Sorts the server's list in place by ascending order. For orders 3, 1, 2 the
                // callback receives steps with orders 1, 2, 3. Collections.sort is stable, so
                // steps with equal orders keep the server's sequence.
                Collections.sort(steps, new Comparator<FormStep>() {
                    @Override
                    public int compare(FormStep t0, FormStep t1) {
                        return t0.getOrder() - t1.getOrder();
                    }
                });

                logger.info("医保区域 %s 的绑卡流程是 %s", areaCode, steps);
                callback.onResult(true, steps, null, null);
            }

            @Override
            public void onFailure(ApiCall<ProcessResponse> call, Throwable exception) {
                logger.error(exception);
                callback.onResult(false, null, exception.getMessage(), exception);
            }
        });
    }

    public void authenticate(final Callback<String> callback, Map<String, String> formData) {
        // Only key names are logged, and they are read before app_id and card_no are added, so
        // field values stay out of the log.
        logger.info("鉴权，参数 %s", formData.keySet());

        // 添加额外的参数
        formData.put("app_id", appId);
        // These puts change the caller's own map. card_no mirrors bank_card_no, and if
        // bank_card_no is absent, the null stored here is dropped by filterNulls.
        formData.put("card_no", formData.get("bank_card_no"));

        // From here on, formData refers to a null-free copy rather than the caller's map.
        formData = filterNulls(formData);
        apiService.verifyRname(formData).enqueue(new ResponseCallback<ApiResponseBody<String>>() {
            @Override
            public void onResponse(ApiCall<ApiResponseBody<String>> call, ApiResponse<ApiResponseBody<String>> response) {
                logger.verbose(response);

                if (!response.isSuccessful()) {
                    logger.formatWarning("HTTP Code = %d, HTTP Message = %s", response.code(), response.message());
                    callback.onResult(false, null, response.message(), null);
                    return;
                }

                ApiResponseBody<String> responseBody = response.body();

                if (!"success".equals(responseBody.getCode())) {
                    logger.warning(responseBody.getMessage());
                    callback.onResult(false, null, responseBody.getMessage(), null);
                    return;
                }

                // On success the value is the server's string value, which may be null if the body
                // carries none.
                callback.onResult(true, responseBody.getValue(), null, null);
            }

            @Override
            public void onFailure(ApiCall<ApiResponseBody<String>> call, Throwable exception) {
                logger.error(exception);
                callback.onResult(false, null, exception.getMessage(), exception);
            }
        });
    }

    /*
        绑卡，成功时返回卡号，失败时失败原因在第三个参数中。
    */
    public void bindCard(final Callback<String> callback, Map<String, String> formData) {
        // Only keys are logged here, keeping field values out of the log.
        logger.info("绑卡，参数 %s", formData.keySet());

        formData.put("app_id", appId);
        // auth_type and is_default are fixed for every bind and overwrite any values the caller
        // supplied for those keys.
        formData.put("auth_type", "1");
        formData.put("is_default", "true");
        // bind_phone copies phone. A missing phone stores a null that filterNulls then removes.
        formData.put("bind_phone", formData.get("phone"));

        formData = filterNulls(formData);

        // The token is read from the filtered map and passed as a separate argument, and it also
        // stays in the form fields.
        apiService.bindCard(formData, formData.get("token")).enqueue(new ResponseCallback<ApiResponseBody<CardNoResponse>>() {
            @Override
            public void onResponse(ApiCall<ApiResponseBody<CardNoResponse>> call, ApiResponse<ApiResponseBody<CardNoResponse>> response) {
                logger.verbose(response);

                if (!response.isSuccessful()) {
                    logger.formatWarning("HTTP Code = %d, HTTP Message = %s", response.code(), response.message());
                    callback.onResult(false, null, response.message(), null);
                    return;
                }

                ApiResponseBody<CardNoResponse> responseBody = response.body();

                if (!"success".equals(responseBody.getCode())) {
                    logger.warning(responseBody.getMessage());
                    callback.onResult(false, null, responseBody.getMessage(), null);
                    return;
                }

                // The returned card number is the value's card_id field, not the number the caller
                // submitted.
                callback.onResult(true, responseBody.getValue().getCardNo(), null, null);
            }

            @Override
            public void onFailure(ApiCall<ApiResponseBody<CardNoResponse>> call, Throwable exception) {
                logger.error(exception);
                callback.onResult(false, null, exception.getMessage(), exception);
            }
        });
    }

    /*
        修改远程密码，成功时第一个参数为 true。
    */
    public void updatePassword(final Callback<Void> callback, Map<String, String> formData) {
        logger.info("更新密码，参数 %s", formData.keySet());

        formData.put("app_id", appId);

        formData = filterNulls(formData);

        apiService.updateCardPassword(formData).enqueue(new ResponseCallback<ApiResponseBody<Void>>() {
            @Override
            public void onResponse(ApiCall<ApiResponseBody<Void>> call, ApiResponse<ApiResponseBody<Void>> response) {
                logger.verbose(response);

                if (!response.isSuccessful()) {
                    logger.formatWarning("HTTP Code = %d, HTTP Message = %s", response.code(), response.message());
                    callback.onResult(false, null, response.message(), null);
                    return;
                }

                ApiResponseBody<Void> responseBody = response.body();

                if (!"success".equals(responseBody.getCode())) {
                    logger.warning(responseBody.getMessage());
                    callback.onResult(false, null, responseBody.getMessage(), null);
                    return;
                }

                // The callback type is Void, so success always delivers a null value.
                callback.onResult(true, null, null, null);
            }

            @Override
            public void onFailure(ApiCall<ApiResponseBody<Void>> call, Throwable exception) {
                logger.error(exception);
                callback.onResult(false, null, exception.getMessage(), exception);
            }
        });
    }

    /*
            获取远程支付 token，成功时返回 token。
        */
    public void getPayToken(final Callback<String> callback, Map<String, String> formData) {
        logger.info("获取支付token，参数 %s", formData.keySet());

        formData.put("app_id", appId);
        formData = filterNulls(formData);

        apiService.getPayToken(formData).enqueue(new ResponseCallback<ApiResponseBody<String>>() {
            @Override
            public void onResponse(ApiCall<ApiResponseBody<String>> call, ApiResponse<ApiResponseBody<String>> response) {
                logger.verbose(response);

                if (!response.isSuccessful()) {
                    // This is the default message built from the status. For example, code 500
                    // with message Internal Server Error gives "http code = 500, http error
                    // message = Internal Server Error".
                    String message = String.format(Locale.CHINESE, "http code = %1$d, http error message = %2$s", response.code(), response.message());

                    // 请求不成功时，尝试读取 errorBody 作为错误信息
                    try {
                        // A non-blank error body replaces the default message. A blank body keeps
                        // the default message.
                        String errorMessage = response.errorBody().string();
                        if (StringUtils.isNotBlank(errorMessage)) {
                            // 如果 errorMessage 不为空，那么用 errorMessage 覆盖 message
                            message = errorMessage;
                        }
                    } catch (IOException e) {
                        // A read failure is only logged, and the default message from the status
                        // is kept.
                        logger.warning(e);
                    }

                    logger.warning(message);
                    callback.onResult(false, null, message, null);
                    return;
                }

                ApiResponseBody<String> responseBody = response.body();

                if (!"success".equals(responseBody.getCode())) {
                    logger.warning(responseBody.getMessage());
                    callback.onResult(false, null, responseBody.getMessage(), null);
                    return;
                }

                // Unlike the other methods, HTTP failures here report the server's error body when
                // it has text, so callers may receive raw body content as the message.
                callback.onResult(true, responseBody.getValue(), null, null);
            }

            @Override
            public void onFailure(ApiCall<ApiResponseBody<String>> call, Throwable exception) {
                logger.error(exception);
                callback.onResult(false, null, exception.getMessage(), exception);
            }
        });
    }

    /**
     * Copies only entries with non-null values into a new HashMap, so the service never receives
     * null fields. For example, {a=1, b=null} becomes {a=1}. The input map itself is not changed
     * by this method.
     */
    private Map<String, String> filterNulls(Map<String, String> formData) {
        Map<String, String> target = new HashMap<>();

        for (Map.Entry<String, String> entry : formData.entrySet()) {
            if (entry.getValue() != null) {
                target.put(entry.getKey(), entry.getValue());
            }
        }

        return target;
    }
}
