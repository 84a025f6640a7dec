/*
 * Formats and parses dates with the Java date pattern of the calendar (SimpleDateFormat letters):
 * y year, M month (M and MM as number, MMM abbreviation, MMMM name), d day of month, E day header.
 * Other letters are time fields, written as zeros. Quoted text and other characters are literal.
 * The names come from the calendar (monthNames, monthAbbreviations, dayHeaders).
 */
var CalendarUtils = {

	// Splits a pattern into letter runs {letter, count} and literal texts {text}
	tokenize: function(pattern) {
		var tokens = [];
		var i = 0;
		while (i < pattern.length) {
			var c = pattern.charAt(i);
			var j = i + 1;
			if (c == "'") {
				j = pattern.indexOf("'", j);
				if (j < 0) {
					j = pattern.length;
				}
				// '' is a quote
				tokens.push({text: j == i + 1 ? "'" : pattern.substring(i + 1, j)});
				j++;
			} else if (/[a-zA-Z]/.test(c)) {
				while (j < pattern.length && pattern.charAt(j) == c) {
					j++;
				}
				tokens.push({letter: c, count: j - i});
			} else {
				tokens.push({text: c});
			}
			i = j;
		}
		return tokens;
	},

	pad: function(number, length) {
		var s = String(number);
		while (s.length < length) {
			s = '0' + s;
		}
		return s;
	},

	format: function(date, pattern, names) {
		var pad = CalendarUtils.pad;
		return CalendarUtils.tokenize(pattern).collect(function(token) {
			switch (token.letter) {
			case undefined:
				return token.text;
			case 'y':
				return token.count == 2 ? pad(date.getFullYear() % 100, 2) : pad(date.getFullYear(), token.count);
			case 'M':
				if (token.count > 3) {
					return names.monthNames[date.getMonth()];
				}
				return token.count == 3 ? names.monthAbbreviations[date.getMonth()] : pad(date.getMonth() + 1, token.count);
			case 'd':
				return pad(date.getDate(), token.count);
			case 'E':
				return names.dayHeaders[date.getDay()];
			default:
				return pad(0, token.count);
			}
		}).join('');
	},

	// Returns the date the text gives with the pattern, or null when it does not match
	parse: function(text, pattern, names) {
		var tokens = CalendarUtils.tokenize(pattern);
		var year = null, month = null, day = 1, pos = 0;
		// Index of the name among the list that starts the rest of the text, or -1
		var findName = function(list) {
			var found = -1;
			for (var i = 0; i < list.length; i++) {
				var name = list[i];
				if (text.substr(pos, name.length).toLowerCase() == name.toLowerCase()
						&& (found < 0 || name.length > list[found].length)) {
					found = i;
				}
			}
			if (found >= 0) {
				pos += list[found].length;
			}
			return found;
		};
		for (var i = 0; i < tokens.length; i++) {
			var token = tokens[i];
			if (token.letter == null) {
				if (text.substr(pos, token.text.length) != token.text) {
					return null;
				}
				pos += token.text.length;
			} else if ((token.letter == 'M' && token.count > 2) || token.letter == 'E') {
				var found = token.letter == 'E' ? findName(names.dayHeaders)
					: findName(token.count > 3 ? names.monthNames : names.monthAbbreviations);
				if (found < 0) {
					return null;
				}
				if (token.letter == 'M') {
					month = found;
				}
			} else {
				// a number directly followed by another number field has the field's length
				var next = tokens[i + 1];
				var digits = text.substring(pos).match(next && next.letter != null ? '^\\d{1,' + token.count + '}' : '^\\d+');
				if (digits == null) {
					return null;
				}
				pos += digits[0].length;
				var value = parseInt(digits[0], 10);
				if (token.letter == 'y') {
					if (digits[0].length <= 2 && token.count <= 2) {
						// two digits: the century that puts the year at most 20 years ahead
						var limit = new Date().getFullYear() + 20;
						value += Math.floor(limit / 100) * 100;
						if (value > limit) {
							value -= 100;
						}
					}
					year = value;
				} else if (token.letter == 'M') {
					month = value - 1;
				} else if (token.letter == 'd') {
					day = value;
				}
			}
		}
		if (pos != text.length || year == null || month == null) {
			return null;
		}
		var date = new Date(year, month, day);
		return date.getMonth() == month && date.getDate() == day ? date : null;
	}
};
