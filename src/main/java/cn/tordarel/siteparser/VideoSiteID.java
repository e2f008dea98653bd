/*
 * Lists the video sites the parser distinguishes as enum constants, and fromInteger turns an
 * integer site code into a constant. Its case numbers follow the constants' declaration order from
 * 0 to 67, so each listed code returns the constant whose ordinal equals it.
 */
package cn.tordarel.siteparser;

public enum VideoSiteID {
	/**
	 * Ordinal 0; fromInteger returns this constant both for code 0 and for every code it does not
	 * list, so the two cannot be told apart from the result.
	 */
	VSite_UnSupported,
	VSite_Sina,
	VSite_Youku,
	VSite_Youtube,
	VSite_Tudou,
	VSite_Ku6,
	VSite_Umiwi,
	VSite_17173,
	VSite_QQ,
	VSite_Qiyi,
	VSite_Cntv,
	VSite_56,
	VSite_M1905,
	VSite_6CN,
	VSite_Joy,
	VSite_163,
	VSite_iFeng,
	VSite_LeTv,
	VSite_Funshion,
	VSite_Wasu,
	VSite_PPTV,
	VSite_PPS,
	VSite_baomihua,
	VSite_sohu,
	VSite_TangDou,
	VSite_V1,
	VSite_Novamov,
	VSite_Allmyvideos,
	VSite_Videomega,
	VSite_61,
	VSite_Beva,
	VSite_Vmovier,
	VSite_Vimeo,
	VSite_BlipTv,
	VSite_CbsNews,
	VSite_Acfun,
	VSite_BiliBili,
	VSite_YinyueTai,
	VSite_Xiami,
	VSite_Douban,
	VSite_Mtime,
	VSite_Kugou,
	VSite_Kuwo,
	VSite_KanKan,
	VSite_Taobao,
	VSite_Mp4Star,
	VSite_Dailymotion,
	VSite_Hunantv,
	VSite_Xmovies8,
	VSite_Vodlocker,
	VSite_VideoTT,
	VSite_OneDrive,
	VSite_TheFileMe,
	VSite_TheVideoMe,
	VSite_TheVideosTV,
	VSite_JustMP4,
	VSite_GoogleDocs,
	VSite_Hupu,
	VSite_Sinovision,
	VSite_XinHuaNet,
	VSite_Cloudzilla,
	VSite_Letwatch,
	VSite_PutLocker,
	VSite_Filmon,
	VSite_Break,
	VSite_LOL5s,
	VSite_Baofeng,
	VSite_TouTiao,
	/**
	 * New constants belong after the last one and need a matching case in fromInteger; inserting
	 * one earlier shifts the ordinals of all later constants away from their case numbers.
	 */
	;
	
	/**
	 * Maps a code through explicit cases rather than by ordinal lookup; for example, 3 returns
	 * VSite_Youtube, declared fourth at ordinal 3, and 29 returns VSite_61 at ordinal 29.
	 */
	public static VideoSiteID fromInteger(int x) {
	    switch(x) {
	    case 0:
	        return VSite_UnSupported;
	    case 1:
	        return VSite_Sina;
	    case 2:
	        return VSite_Youku;
	    case 3:
	        return VSite_Youtube;
	    case 4:
	        return VSite_Tudou;
	    case 5:
	        return VSite_Ku6;
	    case 6:
	        return VSite_Umiwi;
	    case 7:
	        return VSite_17173;
	    case 8:
	        return VSite_QQ;
	    case 9:
	        return VSite_Qiyi;
	    case 10:
	        return VSite_Cntv;
	    case 11:
	        return VSite_56;
	    case 12:
	        return VSite_M1905;
	    case 13:
	        return VSite_6CN;
	    case 14:
	        return VSite_Joy;
	    case 15:
	        return VSite_163;
	    case 16:
	        return VSite_iFeng;
	    case 17:
	        return VSite_LeTv;
	    case 18:
	        return VSite_Funshion;
	    case 19:
	        return VSite_Wasu;
	    case 20:
	        return VSite_PPTV;
	    case 21:
	        return VSite_PPS;
	    case 22:
	        return VSite_baomihua;
	    case 23:
	        return VSite_sohu;
	    case 24:
	        return VSite_TangDou;
	    case 25:
	        return VSite_V1;
	    case 26:
	        return VSite_Novamov;
	    case 27:
	        return VSite_Allmyvideos;
	    case 28:
	        return VSite_Videomega;
	    case 29:
	        return VSite_61;
	    case 30:
	        return VSite_Beva;
	    case 31:
	        return VSite_Vmovier;
	    case 32:
	        return VSite_Vimeo;
	    case 33:
	        return VSite_BlipTv;
	    case 34:
	        return VSite_CbsNews;
	    case 35:
	        return VSite_Acfun;
	    case 36:
	        return VSite_BiliBili;
	    case 37:
	        return VSite_YinyueTai;
	    case 38:
	        return VSite_Xiami;
	    case 39:
	        return VSite_Douban;
	    case 40:
	        return VSite_Mtime;
	    case 41:
	        return VSite_Kugou;
	    case 42:
	        return VSite_Kuwo;
	    case 43:
	        return VSite_KanKan;
	    case 44:
	        return VSite_Taobao;
	    case 45:
	        return VSite_Mp4Star;
	    case 46:
	        return VSite_Dailymotion;
	    case 47:
	        return VSite_Hunantv;
	    case 48:
	        return VSite_Xmovies8;
	    case 49:
	        return VSite_Vodlocker;
	    case 50:
	        return VSite_VideoTT;
	    case 51:
	        return VSite_OneDrive;
	    case 52:
	        return VSite_TheFileMe;
	    case 53:
	        return VSite_TheVideoMe;
	    case 54:
	        return VSite_TheVideosTV;
	    case 55:
	        return VSite_JustMP4;
	    // The last block of cases keeps the same numbering: 56 gives VSite_GoogleDocs at ordinal
	    // 56, and 67 gives VSite_TouTiao, the final constant.
	    case 56:
            return VSite_GoogleDocs;
        case 57:
            return VSite_Hupu;
        case 58:
            return VSite_Sinovision;
        case 59:
            return VSite_XinHuaNet;
        case 60:
            return VSite_Cloudzilla;
        case 61:
            return VSite_Letwatch;
        case 62:
            return VSite_PutLocker;
        case 63:
            return VSite_Filmon;
        case 64:
            return VSite_Break;
        case 65:
            return VSite_LOL5s;
        case 66:
            return VSite_Baofeng;
        case 67:
            return VSite_TouTiao;
	    // Negative codes and codes from 68 up fall here and become VSite_UnSupported.
	    default:
	        return VSite_UnSupported;
	    }
	}
}
