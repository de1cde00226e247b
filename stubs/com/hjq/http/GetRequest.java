// Stand-in for EasyHttp's GET request builder (com.hjq.http), written from the project's call sites.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A GET request: URL = server host + api path, the api object's non-null instance fields as query
 * parameters. The body is parsed into the listener's declared type and both answers arrive on the
 * main thread, unless the owner is destroyed by then.
 */
public final class GetRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private final LifecycleOwner mOwner;
    private IRequestApi mApi;

    GetRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public GetRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }

    public <T> void request(final OnHttpListener<T> listener) {
        final Type type = resultType(listener);
        Request request;
        try {
            request = new Request.Builder().url(buildUrl()).get().build();
        } catch (Exception e) {
            fail(listener, e);
            return;
        }
        // The call is never cancelled here when the owner is destroyed; only the answer is
        // dropped. EasyHttp cancels the requests tied to a lifecycle once it is destroyed.
        EasyHttp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message()
                                + " from " + call.request().url());
                    }
                    String text = body == null ? "" : body.string();
                    succeed(listener, parse(text, type));
                } catch (Exception e) {
                    fail(listener, e);
                }
            }
        });
    }

    private HttpUrl buildUrl() throws IllegalAccessException {
        String url = EasyHttp.getServer().getHost() + mApi.getApi();
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            throw new IllegalArgumentException("Bad request URL: " + url);
        }
        HttpUrl.Builder builder = base.newBuilder();
        // Every declared non-static, non-synthetic field becomes a parameter under its own name.
        // This stub reads no HttpIgnore or HttpRename annotation, which EasyHttp uses to skip or
        // rename fields.
        for (Field field : mApi.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(mApi);
            if (value != null) {
                builder.addQueryParameter(field.getName(), String.valueOf(value));
            }
        }
        return builder.build();
    }

    /**
     * The T of OnHttpListener<T> as the listener's class declares it; Object when it can't be seen.
     */
    private static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == OnHttpListener.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
                }
            }
        }
        return Object.class;
    }

    /**
     * Parsing follows fixed rules here: JSONObject, raw text for Object or String, and Gson for
     * any other type. EasyHttp instead passes the response to the request handler set in its
     * configuration.
     */
    private static Object parse(String text, Type type) throws Exception {
        if (type == JSONObject.class) {
            return new JSONObject(text);
        }
        if (type == Object.class || type == String.class) {
            return text;
        }
        return GSON.fromJson(text, type);
    }

    @SuppressWarnings("unchecked")
    private <T> void succeed(final OnHttpListener<T> listener, final Object result) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (alive()) {
                    listener.onHttpSuccess((T) result);
                }
            }
        });
    }

    private void fail(final OnHttpListener<?> listener, Exception e) {
        final Exception error = e.getMessage() != null ? e : new IOException(e.toString(), e);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (alive()) {
                    listener.onHttpFail(error);
                }
            }
        });
    }

    private boolean alive() {
        return mOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
