/* Stand-in for the Aliyun IoT LinkKit SDK (service, not served by any registry): the JSON shape of a cloud answer (read with fastjson by the app). */
package com.aliyun.alink.dm.model;

public class ResponseModel<T> {
    public String id;
    public String code;
    public T data;
}
