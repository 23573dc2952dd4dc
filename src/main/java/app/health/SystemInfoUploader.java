/*
 * Reports SDK, phone and device details to a server at most once a day per device, and passes the
 * server's feature-authorisation reply back through a SyncCallback. requestSystemInfo first checks
 * the stored record and returns early when it is dated today for the same device number; otherwise
 * postSystemInfo merges the parameter maps and posts them. The reply's expire and type fields
 * become a UserDateInfo. That record is serialised with UserInfoCodec, the same codec used to read
 * localInfo, and handed to listener.onUpdateTime.
 */
package app.health;

import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.veepoo.protocol.model.datas.UserDateInfo;

import app.data.PwdData;
import app.http.HttpClient;
import app.listener.SyncCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SystemInfoUploader
  {
    public SyncCallback listener;
    /**
     * Copied from the device at construction and compared with the stored record's device number
     * to decide whether today's upload already happened.
     */
    public int deviceNumber;
    public String localInfo;
    public String mac;
    public PwdData device;
    public Map<String, String> extraParams;
    
    public SystemInfoUploader(PwdData deviceInfo, String mac, Map<String, String> extraParams, String localInfo, SyncCallback listener) {
      device = deviceInfo;
      deviceNumber = deviceInfo.getDeviceNumber();
      this.mac = mac;
      this.extraParams = extraParams;
      this.localInfo = localInfo;
      this.listener = listener;
    }
    
    public final Map<String, String> buildDeviceParams(PwdData device, String mac) {
      Map<String, String> deviceParams = new HashMap();
      deviceParams.put("DeviceNumber", "" + device.getDeviceNumber());
      deviceParams.put("DeviceTestVersion", device.getDeviceTestVersion());
      deviceParams.put("Mac", mac);

      return deviceParams;
    }
    
    /**
     * Maps are merged in the order SDK, extra, phone, device, so on a shared key the later map
     * wins; e.g. an extra "Mac" entry is replaced by the mac argument.
     */
    public final void postSystemInfo(PwdData device, String mac, Map<String, String> extraParams, final HttpClient.ResponseCallback callback) 
    {
      Map<String, String> sdkParams = getSdkParams();
      Map<String, String> phoneParams = getPhoneParams();
      Map<String, String> deviceParams = buildDeviceParams(device, mac); 
      
      final Map<String, String> allParams = new HashMap<String, String>();
      allParams.putAll(sdkParams);
      allParams.putAll(extraParams);
      allParams.putAll(phoneParams);
      allParams.putAll(deviceParams);
      
      // Entries are joined as "key=value&" with a trailing "&"; HashMap gives no fixed order, so
      // the order in the string may vary.
      StringBuffer params = new StringBuffer();
      for (Map.Entry<String, String> entry : allParams.entrySet()) {
            params.append(entry.getKey() + "=" + entry.getValue() + "&");
      }  
      
      new HttpClient(false).post("System/AddSDKUserInfo", allParams, new HttpClient.ResponseCallback() {
            @Override
            public void onResponse(int status, String msg) { 
              // The caller's callback runs first, and only then does the listener receive the
              // joined parameter string.
              callback.onResponse(status, msg);
              listener.onSdkVersion(params.toString());
            }
          });
    }

    public Map<String, String> getSdkParams() {
      Map<String, String> sdkParams = new HashMap();
      sdkParams.put("VPProtocolVersion", "2.1.91.15");
      return sdkParams;
    }
    
    public final Map<String, String> getPhoneParams() {
      Map<String, String> phoneParams = new HashMap();
      // Values come from the running Android build; concatenating with "" turns the integer SDK
      // level into text.
      phoneParams.put("PhoneModel", "" + Build.MODEL);
      phoneParams.put("PhoneVersion", "" + Build.VERSION.RELEASE);

      phoneParams.put("PhoneGoogleSDK", "" + Build.VERSION.SDK_INT);
      return phoneParams;
    }

    /**
     * The early return happens only when localInfo is non-empty, decodes, carries today's date and
     * matches this device number; any other case posts again.
     */
    public void requestSystemInfo()
    {
      HttpClient.ResponseCallback callback = new HttpClient.ResponseCallback() 
                {
                  @Override
                  public void onResponse(int status, String msg) {
                    // Both bounds are inclusive, so 200 and 300 each count as success.
                    if ((200 <= status) && (status <= 300)) {
                      JsonParser parser = new JsonParser();
                      JsonObject object = null;

                      JsonElement expire = null;
                      JsonElement basicType = null;
                      JsonElement oxygenType = null;
                      JsonElement hrvType = null;
                      JsonElement femaleType = null;
                      JsonElement ecgDisearseType = null;
                      try {
                        object = (JsonObject)parser.parse(msg);
                        expire = object.get("expire");
                        basicType = object.get("basicType");
                        oxygenType = object.get("oxygenType");
                        hrvType = object.get("hrvType");
                        femaleType = object.get("femaleType");
                        ecgDisearseType = object.get("ecgDisearseType");
                        LogUtil.debug(new StringBuilder().append("连接成功，信息上传成功:").append(msg).append(",expire=").append(expire).toString());
                      } catch (JsonSyntaxException e) {
                      }
                      // The record is stamped with today's date so that a later call on the same
                      // day skips the upload.
                      UserDateInfo userInfo = new UserDateInfo();
                      userInfo.setDeviceNubmer(deviceNumber);
                      userInfo.setUpdateDate(ChecksumUtil.getToday());
                      userInfo.setExpireDate(expire.getAsString());
                      String value = basicType.getAsString();
                      userInfo.setBasicType(value);
                      userInfo.setOxygenType(oxygenType.getAsString());
                      userInfo.setHrvType(hrvType.getAsString());
                      userInfo.setFemaleType(femaleType.getAsString());
                      userInfo.setEcgDisearseType(ecgDisearseType.getAsString());
                      try {
                        String str = UserInfoCodec.serialize(userInfo);
                        listener.onUpdateTime(str);
                      }
                      catch (IOException e) {
                        e.printStackTrace();
                      }

                      // A basicType of "0", or no value, makes the listener disconnect, after the
                      // record has already been handed over.
                      if ((value == null) || (value.equals("0"))) {
                        listener.onDisconnect();
                      }
                    } else {
                      LogUtil.debug(new StringBuilder().append("连接成功，信息上传失败:").append(msg).toString());
                    }
                  }
                };

      // skip the upload when it was already done today for the same device
      if (!localInfo.equals("")) {
        UserDateInfo userInfo = UserInfoCodec.deserialize(localInfo);
        if (userInfo != null) {
          LogUtil.debug("连接成功，userDateInfo=" + userInfo.toString());
          String updateDate = userInfo.getUpdateDate();
          if (updateDate.equals(ChecksumUtil.getToday())) {
            LogUtil.debug("连接成功，上传日期是今天");
            if (userInfo.getDeviceNubmer() == deviceNumber) {
              LogUtil.debug("连接成功，设备号与上次一致");
              return;
            }
          }

        }

      }

      postSystemInfo(device, mac, extraParams, callback);
    }
  }
