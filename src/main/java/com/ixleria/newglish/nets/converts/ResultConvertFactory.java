package com.ixleria.newglish.nets.converts;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixleria.newglish.bean.BaseResponseMode;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converter for the server's JSON. A bean that extends BaseResponseMode and declares its own
 * object field (SectionBO, UnitBO, ...) is read with a Gson that skips the envelope's generic
 * object field, which Gson would otherwise reject as a second field of the same name.
 */
public class ResultConvertFactory extends Converter.Factory {

    /**
     * Both Gson converters are built once per factory and reused for every call.
     */
    private final GsonConverterFactory plain = GsonConverterFactory.create();
    private final GsonConverterFactory ownObject = GsonConverterFactory.create(new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Only the envelope's own field is skipped. A field named object declared in a
                    // subclass is still read.
                    return f.getDeclaringClass() == BaseResponseMode.class && f.getName().equals("object");
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).create());

    public static ResultConvertFactory create() {
        return new ResultConvertFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The choice is made per response type, on its raw type. SectionBO uses ownObject;
        // BaseResponseMode itself, or a subclass without its own object, uses plain.
        return (declaresOwnObject(TypeToken.get(type).getRawType()) ? ownObject : plain)
                .responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies are always written with the plain Gson.
        return plain.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    private static boolean declaresOwnObject(Class<?> raw) {
        // Types that are not envelopes never need the exclusion.
        if (!BaseResponseMode.class.isAssignableFrom(raw)) {
            return false;
        }
        // The walk stops before BaseResponseMode, so the envelope's own field never counts. A
        // subclass of SectionBO inherits SectionBO's field and still counts.
        for (Class<?> c = raw; c != BaseResponseMode.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredField("object");
                return true;
            } catch (NoSuchFieldException e) {
                // not in this class, look in its superclass
            }
        }
        return false;
    }
}
