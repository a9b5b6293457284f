package com.ralnelor.livetalkvideocall_agora.model;

/**
 * The login answer of ApiInterface.getLoginInformation; no field of it is read yet.
 */
public class UserModel {
}
