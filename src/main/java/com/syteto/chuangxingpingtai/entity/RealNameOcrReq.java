/*
 * Empty class with no fields or methods, so it carries no request data.
 */
package com.syteto.chuangxingpingtai.entity;

public class RealNameOcrReq {
}
