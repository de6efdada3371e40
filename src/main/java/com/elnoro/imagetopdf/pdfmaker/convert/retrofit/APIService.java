/*
 * Retrofit endpoints for the conversion server, each returning an RxJava Single. getAccessToken
 * form-posts a secret and gets back a DeviceRoot carrying an access token; the four multipart
 * convert calls upload one file part with a caller-supplied AuthorizationApi header and return a
 * ConvertStatus; getFileConverted reads a queue entry by id, and downloadFile fetches a file from
 * a full URL.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.retrofit;

import com.elnoro.imagetopdf.pdfmaker.convert.model.device.DeviceRoot;
import com.elnoro.imagetopdf.pdfmaker.convert.model.queue.Queue;
import com.elnoro.imagetopdf.pdfmaker.convert.model.status.ConvertStatus;

import io.reactivex.rxjava3.core.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface APIService {
    /**
     * A leading slash resolves each path from the host root, dropping any path segment in the base
     * URL.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/auth/device")
    @FormUrlEncoded
    Single<DeviceRoot> getAccessToken(@Field("secret") String secretKey);

    @Headers("Accept: application/json")
    @POST("/api/v1/converter/convert-to-pdf")
    @Multipart
    Single<ConvertStatus> convert2PDF(@Header("AuthorizationApi") String header, @Part MultipartBody.Part file);

    @Headers("Accept: application/json")
    @POST("/api/v1/converter/convert-pdf-to-docx")
    @Multipart
    Single<ConvertStatus> convertPDF2Docx(@Header("AuthorizationApi") String header, @Part MultipartBody.Part file);

    @Headers("Accept: application/json")
    @POST("/api/v1/converter/convert-image-to-docx")
    @Multipart
    Single<ConvertStatus> convertImage2Docx(@Header("AuthorizationApi") String header, @Part MultipartBody.Part file);

    @Headers("Accept: application/json")
    @POST("/api/v1/converter/convert-image-to-table")
    @Multipart
    Single<ConvertStatus> convertImage2Xls(@Header("AuthorizationApi") String header, @Part MultipartBody.Part file);

    @Streaming
    @GET
    Single<ResponseBody> downloadFile(@Url String url);

    @Headers("Accept: application/json")
    @GET("/api/v1/queues-convert/{id}")
    Single<Queue> getFileConverted(@Header("AuthorizationApi") String accessToken, @Path("id") String id);
}
