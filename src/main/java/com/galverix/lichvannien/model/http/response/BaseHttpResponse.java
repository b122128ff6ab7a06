package com.galverix.lichvannien.model.http.response;

/**
 * The server's envelope: a status (200 on success), a message and the data.
 */
public class BaseHttpResponse<T> {
    /**
     * RxUtil treats only 200 as success, and message is read only on failure.
     */
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
