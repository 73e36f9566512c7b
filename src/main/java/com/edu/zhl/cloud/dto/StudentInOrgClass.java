package com.edu.zhl.cloud.dto;

/** A student of a third-party administrative class. */
public class StudentInOrgClass extends UserDto {
}
